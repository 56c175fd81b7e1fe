package ru.renviria.moshelper.util

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

/**
 * Tints the view's background with [color].
 */
@BindingAdapter("backgroundTint")
fun bindBackgroundTint(view: View, @ColorInt color: Int) {
    ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
}
