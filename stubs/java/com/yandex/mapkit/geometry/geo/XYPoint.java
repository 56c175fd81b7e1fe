package com.yandex.mapkit.geometry.geo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a point of a projected (flat) world. */
public class XYPoint {

    private final double x;
    private final double y;

    public XYPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
