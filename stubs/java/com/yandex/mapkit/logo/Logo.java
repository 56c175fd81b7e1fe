package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the map's logo; the stand-in draws none, it keeps the alignment. */
public class Logo {

    private Alignment alignment;

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
