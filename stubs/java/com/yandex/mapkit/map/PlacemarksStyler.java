package com.yandex.mapkit.map;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): how a collection's placemarks scale with zoom (points of zoom, scale); kept, not drawn. */
public class PlacemarksStyler {

    private List<PointF> scaleFunction = new ArrayList<>();

    public void setScaleFunction(List<PointF> scaleFunction) {
        this.scaleFunction = new ArrayList<>(scaleFunction);
    }
}
