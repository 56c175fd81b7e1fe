package com.yandex.mapkit.map;

import android.graphics.PointF;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a rectangle in an icon, in fractions of its size. */
public class Rect {

    private final PointF min;
    private final PointF max;

    public Rect(PointF min, PointF max) {
        this.min = min;
        this.max = max;
    }
}
