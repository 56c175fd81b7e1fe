/*
 * onMeasure takes the widest line of the existing layout, found by getMaxLineWidth, and passes it
 * back to the TextView measure as the upper width limit.
 */
package ru.renviria.moshelper.ui.view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.widget.TextView
import kotlin.math.ceil

class WrapWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Checks every line for the largest getLineWidth; a layout with no lines gives 0.
     */
    private fun getMaxLineWidth(layout: Layout): Float {
        var maxLineWidth = 0.0f
        val width: Float
        for (index in 0 until layout.lineCount) {
            if (layout.getLineWidth(index) > maxLineWidth) {
                maxLineWidth = layout.getLineWidth(index)
            }
        }
        width = maxLineWidth
        return width
    }

    // Once laid out, limit the width to the widest line instead of the full available width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getMode(widthMeasureSpec)
        val layout = layout
        // Before any layout exists, the caller's spec is passed through. After that, the width is
        // an AT_MOST (Integer.MIN_VALUE) spec of ceil(widest line) plus compound padding. For
        // example, lines of 120.3 and 80 with padding 8+8 give at most 137.
        super.onMeasure(
            if (layout != null) MeasureSpec.makeMeasureSpec(
                ceil(getMaxLineWidth(layout)).toInt() + compoundPaddingLeft + compoundPaddingRight,
                Integer.MIN_VALUE
            ) else widthMeasureSpec, heightMeasureSpec
        )
    }
}
