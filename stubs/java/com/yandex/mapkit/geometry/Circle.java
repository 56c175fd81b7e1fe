package com.yandex.mapkit.geometry;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a circle around a point, radius in metres. */
public class Circle {

    private final Point center;
    private final float radius;

    public Circle(Point center, float radius) {
        this.center = center;
        this.radius = radius;
    }
}
