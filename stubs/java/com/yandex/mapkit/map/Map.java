package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.logo.Logo;
import com.yandex.mapkit.user_location.UserLocationLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the map of a map view. It keeps the
 * camera position, the map objects and the settings; each move tells the camera listeners at once
 * (finished). Screen positions use the Web Mercator pixel world, 256 * 2^zoom pixels wide.
 */
public class Map {

    /** Interface of the callback told when a move ends. */
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final View view;
    private final MapObjectCollection mapObjects = new MapObjectCollection();
    private final List<CameraListener> cameraListeners = new ArrayList<>();
    private final Logo logo = new Logo();
    private final UserLocationLayer userLocationLayer = new UserLocationLayer();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);
    private boolean zoomGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private String mapStyle;

    public Map(View view) {
        this.view = view;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
        for (CameraListener listener : new ArrayList<>(cameraListeners)) {
            listener.onCameraPositionChanged(this, cameraPosition, CameraUpdateSource.APPLICATION, true);
        }
    }

    public void move(CameraPosition cameraPosition, Animation animation, CameraCallback callback) {
        move(cameraPosition);
        if (callback != null) callback.onMoveFinished(true);
    }

    public void addCameraListener(CameraListener listener) {
        cameraListeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        cameraListeners.remove(listener);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(toWorld(0, 0), toWorld(view.getWidth(), view.getHeight()));
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public Logo getLogo() {
        return logo;
    }

    public UserLocationLayer getUserLocationLayer() {
        return userLocationLayer;
    }

    /** The stand-in has no 3D view; the call is taken. */
    public void set2DMode(boolean enabled) {
    }

    public boolean setMapStyle(String style) {
        mapStyle = style;
        return true;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    /**
     * Hands a tap at view position (x, y) to the nearest visible placemark within radius pixels;
     * false when there is none or its listeners did not handle the tap.
     */
    public boolean tap(float x, float y, float radius) {
        List<PlacemarkMapObject> placemarks = new ArrayList<>();
        if (mapObjects.isVisible()) mapObjects.collectVisiblePlacemarks(placemarks);
        PlacemarkMapObject nearest = null;
        double nearestDistance = radius;
        for (PlacemarkMapObject placemark : placemarks) {
            double[] pixel = worldPixel(placemark.getGeometry());
            double[] center = worldPixel(cameraPosition.getTarget());
            double distance = Math.hypot(pixel[0] - center[0] + view.getWidth() / 2.0 - x,
                    pixel[1] - center[1] + view.getHeight() / 2.0 - y);
            if (distance <= nearestDistance) {
                nearest = placemark;
                nearestDistance = distance;
            }
        }
        return nearest != null && nearest.tap(nearest.getGeometry());
    }

    private double worldSize() {
        return 256 * Math.pow(2, cameraPosition.getZoom());
    }

    private double[] worldPixel(Point point) {
        double sin = Math.sin(Math.toRadians(point.getLatitude()));
        double x = (point.getLongitude() + 180) / 360 * worldSize();
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize();
        return new double[]{x, y};
    }

    private Point toWorld(float x, float y) {
        double[] center = worldPixel(cameraPosition.getTarget());
        double px = center[0] + x - view.getWidth() / 2.0;
        double py = center[1] + y - view.getHeight() / 2.0;
        double longitude = px / worldSize() * 360 - 180;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py / worldSize()))));
        return new Point(latitude, longitude);
    }
}
