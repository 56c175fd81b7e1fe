package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): whether a placemark turns with the map. */
public enum RotationType { NO_ROTATION }
