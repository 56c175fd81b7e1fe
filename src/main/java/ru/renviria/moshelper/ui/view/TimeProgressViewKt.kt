/*
 * Data binding adapters that pass the strokeColor, fillColor and progress attributes on to
 * TimeProgressView.
 */
@file:JvmName("TimeProgressViewKt")

package ru.renviria.moshelper.ui.view

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("strokeColor")
fun bindTimeProgressViewStrokeColor(view: TimeProgressView, @ColorInt strokeColor: Int) {
    view.strokeColor = strokeColor
}

@BindingAdapter("fillColor")
fun bindTimeProgressViewFillColor(view: TimeProgressView, @ColorInt fillColor: Int) {
    view.fillColor = fillColor
}

@BindingAdapter("progress")
fun bindTimeProgressViewProgress(view: TimeProgressView, progress: Float?) {
    // A null binding value becomes 0f, which draws a full disc.
    view.progress = progress ?: 0f
}
