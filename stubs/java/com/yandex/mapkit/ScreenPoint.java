package com.yandex.mapkit;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a point on the map view, in pixels. */
public class ScreenPoint {

    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
