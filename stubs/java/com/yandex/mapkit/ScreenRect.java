package com.yandex.mapkit;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a rectangle on the map view. */
public class ScreenRect {

    private final ScreenPoint topLeft;
    private final ScreenPoint bottomRight;

    public ScreenRect(ScreenPoint topLeft, ScreenPoint bottomRight) {
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
    }
}
