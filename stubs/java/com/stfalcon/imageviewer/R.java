package com.stfalcon.imageviewer;

/**
 * Stand-in for the stfalcon image viewer (not served here): its resources, i.e. the two dialog styles.
 * Both are AppCompat's theme without an action bar (a full-window dialog); the status bar is not
 * hidden.
 */
public final class R {

    private R() {
    }

    public static final class style {
        public static final int ImageViewerDialog_Default = androidx.appcompat.R.style.Theme_AppCompat_NoActionBar;
        public static final int ImageViewerDialog_NoStatusBar = androidx.appcompat.R.style.Theme_AppCompat_NoActionBar;

        private style() {
        }
    }
}
