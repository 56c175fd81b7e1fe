package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the logo's place on the map. */
public class Alignment {

    private final HorizontalAlignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;

    public Alignment(HorizontalAlignment horizontalAlignment, VerticalAlignment verticalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }
}
