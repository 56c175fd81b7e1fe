package com.yandex.mapkit.map;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): what moved the camera. */
public enum CameraUpdateSource { GESTURES, APPLICATION }
