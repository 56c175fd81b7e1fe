package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a group of map objects, itself a map
 * object; hiding it hides all it holds.
 */
public class MapObjectCollection extends MapObject {

    private final List<MapObject> objects = new ArrayList<>();
    private final PlacemarksStyler placemarksStyler = new PlacemarksStyler();

    public MapObjectCollection addCollection() {
        return add(new MapObjectCollection());
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image) {
        return add(new PlacemarkMapObject(point, image, new IconStyle(), null));
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider image, IconStyle style) {
        return add(new PlacemarkMapObject(point, image, style, null));
    }

    public PlacemarkMapObject addPlacemark(Point point, ViewProvider view) {
        return add(new PlacemarkMapObject(point, null, new IconStyle(), view));
    }

    public CircleMapObject addCircle(Circle circle, int strokeColor, float strokeWidth, int fillColor) {
        return add(new CircleMapObject(circle, strokeColor, strokeWidth, fillColor));
    }

    public void remove(MapObject mapObject) {
        objects.remove(mapObject);
    }

    public void clear() {
        objects.clear();
    }

    public PlacemarksStyler getPlacemarksStyler() {
        return placemarksStyler;
    }

    private <T extends MapObject> T add(T mapObject) {
        objects.add(mapObject);
        return mapObject;
    }

    /** The visible placemarks inside this collection and its visible sub-collections. */
    void collectVisiblePlacemarks(List<PlacemarkMapObject> out) {
        for (MapObject mapObject : objects) {
            if (!mapObject.isVisible()) continue;
            if (mapObject instanceof PlacemarkMapObject) out.add((PlacemarkMapObject) mapObject);
            if (mapObject instanceof MapObjectCollection) ((MapObjectCollection) mapObject).collectVisiblePlacemarks(out);
        }
    }
}
