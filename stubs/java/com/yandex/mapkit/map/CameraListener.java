package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): told of each camera move. */
public interface CameraListener {
    void onCameraPositionChanged(Map map, CameraPosition cameraPosition, CameraUpdateSource cameraUpdateSource, boolean finished);
}
