package com.yandex.mapkit.geometry.geo;

import com.yandex.mapkit.geometry.Point;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): Mercator on the WGS84 ellipsoid. At
 * zoom z the world is 2^z tiles wide; x grows east from longitude -180, y south from the top.
 */
public class Projection {

    private static final double ECCENTRICITY = 0.0818191908426;

    public XYPoint worldToXY(Point point, int zoom) {
        double size = Math.pow(2, zoom);
        double phi = Math.toRadians(point.getLatitude());
        double esin = ECCENTRICITY * Math.sin(phi);
        double mercatorY = Math.log(Math.tan(Math.PI / 4 + phi / 2) * Math.pow((1 - esin) / (1 + esin), ECCENTRICITY / 2));
        double x = (point.getLongitude() + 180) / 360 * size;
        double y = (0.5 - mercatorY / (2 * Math.PI)) * size;
        return new XYPoint(x, y);
    }
}
