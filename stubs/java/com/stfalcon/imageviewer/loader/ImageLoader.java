package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

/** Stand-in for the stfalcon image viewer (not served here): puts an item's image into the viewer's image view. */
public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
