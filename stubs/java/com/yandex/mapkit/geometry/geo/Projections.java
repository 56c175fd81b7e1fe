package com.yandex.mapkit.geometry.geo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the projections the map can use. */
public final class Projections {

    private Projections() {
    }

    /** Mercator on the WGS84 ellipsoid. */
    public static Projection createWgs84Mercator() {
        return new Projection();
    }
}
