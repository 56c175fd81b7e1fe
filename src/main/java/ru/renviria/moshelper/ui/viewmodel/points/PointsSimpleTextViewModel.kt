/*
 * Holds text and layout flags for a simple text row, plus a binding adapter that sets text size.
 */
package ru.renviria.moshelper.ui.viewmodel.points

import android.util.TypedValue
import android.widget.TextView
import androidx.databinding.BindingAdapter

class PointsSimpleTextViewModel(
    val text: String,
    val isTextCentered: Boolean = false,
    val isSmallText: Boolean = false
) {
}

@BindingAdapter("app:textSize")
fun TextView.bindTextSize(size: Float) {
    // The size is interpreted in sp.
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}
