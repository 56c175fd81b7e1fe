package com.yandex.runtime.ui_view;

import android.view.View;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a view shown as a placemark's image; the stand-in map only keeps it. */
public class ViewProvider {

    private final View view;

    public ViewProvider(View view, boolean cacheable) {
        this.view = view;
    }
}
