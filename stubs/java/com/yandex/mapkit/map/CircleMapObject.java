package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Circle;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a filled circle on the map. */
public class CircleMapObject extends MapObject {

    private final Circle geometry;
    private final int strokeColor;
    private final float strokeWidth;
    private final int fillColor;

    CircleMapObject(Circle geometry, int strokeColor, float strokeWidth, int fillColor) {
        this.geometry = geometry;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
    }
}
