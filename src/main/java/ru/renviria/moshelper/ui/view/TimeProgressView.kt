/*
 * Draws a ring with a filled pie wedge inside it that starts at the top, and the wedge shrinks as
 * progress grows. Each public property calls invalidate when set, so the next onDraw uses the new
 * value. onDraw reuses one Paint and sets its style and colour before each shape.
 */
package ru.renviria.moshelper.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import ru.renviria.moshelper.R
import ru.telralor.pakpm.shared.extentions.dp
import kotlin.math.min

class TimeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @ColorInt
    var strokeColor: Int = context.resources.getColor(R.color.grey_700)
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var fillColor: Int = context.resources.getColor(R.color.grey_500)
        set(value) {
            field = value
            invalidate()
        }

    var progress: Float = 0.5f
        set(value) {
            field = value
            invalidate()
        }

    private val p = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas ?: return

        // The drawing square uses the shorter side and sits in the bottom-right corner. For
        // example, a 200x100 view gives size 100, xOffset 100, yOffset 0 and centre (150, 50).
        val size = min(measuredWidth, measuredHeight).toFloat()

        val xOffset = measuredWidth - size
        val yOffset = measuredHeight - size

        val xCenter = xOffset + (size / 2)
        val yCenter = yOffset + (size / 2)

        val outerRadius = (size / 2) - 2.dp

        p.style = Paint.Style.STROKE
        p.color = strokeColor
        p.strokeWidth = 2f.dp

        canvas.drawCircle(
            xCenter,
            yCenter,
            outerRadius,
            p
        )

        val left = xOffset + 5.dp
        val top = yOffset + 5.dp
        val right = xOffset + size - 5.dp
        val bottom = yOffset + size - 5.dp

        // Progress 0 gives a full 360-degree disc, 0.25 gives 270 degrees and 1 draws nothing. The
        // -90 start angle below puts the wedge's edge at the top.
        val sweep = (1 - progress) * 360

        p.color = fillColor
        p.style = Paint.Style.FILL

        canvas.drawArc(
            left,
            top,
            right,
            bottom,
            -90f,
            sweep,
            true,
            p
        )
    }

}
