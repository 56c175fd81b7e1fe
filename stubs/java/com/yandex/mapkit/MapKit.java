package com.yandex.mapkit;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the MapKit instance, started and
 * stopped with the screens that show a map; it has nothing to start.
 */
public class MapKit {

    public void onStart() {
    }

    public void onStop() {
    }
}
