package com.github.chrisbanes.photoview;

/** Stand-in for PhotoView (not served here): told of each drag on the view, in pixels. */
public interface OnViewDragListener {
    void onDrag(float dx, float dy);
}
