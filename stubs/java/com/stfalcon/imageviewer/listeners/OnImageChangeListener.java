package com.stfalcon.imageviewer.listeners;

/** Stand-in for the stfalcon image viewer (not served here): told when another image is shown. */
public interface OnImageChangeListener {
    void onImageChange(int position);
}
