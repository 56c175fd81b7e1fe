package com.yandex.mapkit.mapview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.yandex.mapkit.ScreenRect;
import com.yandex.mapkit.map.Map;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the map view. It draws only a plain
 * background; a tap on it goes to the map's nearest placemark (within 24dp) and its tap listeners.
 */
public class MapView extends FrameLayout {

    private final Map map = new Map(this);
    private final GestureDetector tapDetector;
    private ScreenRect focusRect;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xE8));
        final float radius = 24 * context.getResources().getDisplayMetrics().density;
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return map.tap(e.getX(), e.getY(), radius);
            }
        });
    }

    public Map getMap() {
        return map;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onMemoryWarning() {
    }

    public void setFocusRect(ScreenRect focusRect) {
        this.focusRect = focusRect;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return tapDetector.onTouchEvent(event);
    }
}
