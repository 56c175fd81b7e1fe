/*
 * Binding adapter that converts the bound dp value to pixels with dpToPx and sets only the bottom
 * padding, keeping the other three sides.
 */
package ru.renviria.moshelper.ui.binding

import android.view.View
import androidx.databinding.BindingAdapter
import ru.telralor.pakpm.shared.util.dpToPx

@BindingAdapter("paddingBottom")
fun bindPaddingBottom(view: View, bottom: Int) {
    view.setPadding(
        view.paddingLeft,
        view.paddingTop,
        view.paddingRight,
        view.context.dpToPx(bottom)
    )
}
