package com.yandex.mapkit.user_location;

/** Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the layer that would show the device's location; it shows nothing. */
public class UserLocationLayer {

    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
