package com.yandex.mapkit.geometry;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a WGS84 point, latitude first. */
public class Point {

    private final double latitude;
    private final double longitude;

    public Point() {
        this(0, 0);
    }

    public Point(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
