package com.stfalcon.imageviewer.listeners;

/** Stand-in for the stfalcon image viewer (not served here): told when the viewer closes. */
public interface OnDismissListener {
    void onDismiss();
}
