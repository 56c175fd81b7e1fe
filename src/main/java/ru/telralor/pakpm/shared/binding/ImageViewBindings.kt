/*
 * Binds a bitmap given through "android:src" to an ImageView; a null bitmap is passed on to
 * setImageBitmap as well.
 */
package ru.telralor.pakpm.shared.binding

import android.graphics.Bitmap
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun ImageView.bindBitmap(bitmap: Bitmap?) {
    setImageBitmap(bitmap);
}
