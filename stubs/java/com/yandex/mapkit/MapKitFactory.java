package com.yandex.mapkit;

import android.content.Context;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the one MapKit instance. The API key and
 * context are taken and not used: nothing is fetched.
 */
public final class MapKitFactory {

    private static final MapKit INSTANCE = new MapKit();

    private MapKitFactory() {
    }

    public static void setApiKey(String apiKey) {
    }

    public static void initialize(Context context) {
    }

    public static MapKit getInstance() {
        return INSTANCE;
    }
}
