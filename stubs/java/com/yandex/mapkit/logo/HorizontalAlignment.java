package com.yandex.mapkit.logo;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): where the logo sits across the map. */
public enum HorizontalAlignment { LEFT, CENTER }
