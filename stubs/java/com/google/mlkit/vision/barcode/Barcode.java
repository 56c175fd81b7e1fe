package com.google.mlkit.vision.barcode;

import android.graphics.Rect;

import androidx.annotation.Nullable;

/**
 * Stand-in for ML Kit's barcode result (ML Kit is not served here): the format, the raw text and
 * where in the image the code was found. Filled by the ZXing-backed scanner in
 * com.google.mlkit.vision.barcode.internal.
 */
public class Barcode {

    /** Scan for every format the scanner knows (the options' default). */
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String rawValue;
    private final Rect boundingBox;

    public Barcode(int format, @Nullable String rawValue, @Nullable Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
