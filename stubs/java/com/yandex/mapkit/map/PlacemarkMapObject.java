package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a placemark: a point shown with an image or a view. */
public class PlacemarkMapObject extends MapObject {

    private final Point geometry;
    private ImageProvider icon;
    private IconStyle iconStyle;
    private ViewProvider view;

    PlacemarkMapObject(Point geometry, ImageProvider icon, IconStyle iconStyle, ViewProvider view) {
        this.geometry = geometry;
        this.icon = icon;
        this.iconStyle = iconStyle;
        this.view = view;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setView(ViewProvider view) {
        this.view = view;
        this.icon = null;
    }
}
