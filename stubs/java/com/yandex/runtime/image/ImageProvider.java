package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

/**
 * Stand-in for Yandex MapKit (not served here; MapKit is a map renderer): the image of a placemark, from a bitmap or
 * a drawable resource. The stand-in map draws no placemarks, so the image is only kept.
 */
public class ImageProvider {

    private final Bitmap bitmap;
    private final int resourceId;

    private ImageProvider(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap, 0);
    }

    public static ImageProvider fromResource(Context context, @DrawableRes int resourceId) {
        return new ImageProvider(null, resourceId);
    }
}
