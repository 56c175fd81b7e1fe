package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): where the logo sits down the map. */
public enum VerticalAlignment { BOTTOM }
