package com.yandex.mapkit;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): a camera animation. The stand-in map
 * moves its camera at once, whatever the animation.
 */
public class Animation {

    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
