/*
 * Helpers that size views in dp and build multi-line snackbars. The margin and padding setters
 * convert each side through dpToPx.
 */
package ru.telralor.pakpm.shared.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar

fun dpToPx(context: Context, dp: Double): Int {
    // Adding 0.5 before truncation rounds to the nearest pixel. For example, 3 dp at density 2.625
    // gives 7.875 + 0.5 = 8.375, so 8 px.
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * Receiver form of [dpToPx] for callers holding a context; any number of dp is taken.
 */
fun Context.dpToPx(dp: Number): Int = dpToPx(this, dp.toDouble())

fun makeMultilineSnackbar(view: View, text: CharSequence, duration: Int, maxLines: Int = 5): Snackbar {
    return Snackbar.make(view, text, duration).apply {
        // The message TextView is looked up by the Material library's snackbar_text id, and
        // maxLines defaults to 5.
        val textView = this.view.findViewById<View>(R.id.snackbar_text) as TextView
        textView.maxLines = maxLines
    }
}

fun View.setMarginInDp(
    left: Double = 0.0, top: Double = 0.0, right: Double = 0.0,
    bottom: Double = 0.0
) {
    // If the layout params are null or do not support margins, the call does nothing.
    if (layoutParams !is ViewGroup.MarginLayoutParams) return
    val params = layoutParams as ViewGroup.MarginLayoutParams
    val context = context
    params.setMargins(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom))
}

fun View.setPaddingInDp(
    left: Double = 0.0, top: Double = 0.0, right: Double = 0.0,
    bottom: Double = 0.0
) {
    val context = context
    // All four sides are set at once, so a side left at 0.0 clears any padding it had.
    setPadding(dpToPx(context, left), dpToPx(context, top), dpToPx(context, right), dpToPx(context, bottom))
}
