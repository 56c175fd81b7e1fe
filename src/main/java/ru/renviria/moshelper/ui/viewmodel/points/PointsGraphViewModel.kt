/*
 * Turns per-offense point histories into a line chart drawn on a Bitmap. The constructor
 * subscribes to each matched offense's isEnabled LiveData so that entities holds only the enabled
 * series. It also fixes the X labels, a Y scale in steps of 50, and the index of the current
 * period. buildGraph sizes the bitmap from the number of Y rows and calls drawChart, which draws
 * the grid and both legends and then calls drawEntities for the lines and the marker. The axes
 * come from every matched series, enabled or not.
 */
package ru.renviria.moshelper.ui.viewmodel.points

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposePathEffect
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathEffect
import android.graphics.PointF
import android.graphics.Typeface
import androidx.lifecycle.MediatorLiveData
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.shared.extentions.getDp

class PointsGraphViewModel(
    graph: Map<String, List<PointsDynamics.GraphEntry>>,
    offenses: List<PointsOffenseViewModel>,
    type: String
) {
    /**
     * X labels are taken from the longest period list among matched series, with nulls dropped. A
     * later list replaces them only when it is strictly longer.
     */
    private val segmentsX = ArrayList<String>()
    private val segmentsY = ArrayList<Int>()
    /**
     * This is the index of the current period's label found with lastIndexOf, or -1 when the label
     * is absent. A value of -1 turns off the red label, the dashed tail and the marker.
     */
    private var currentPosition: Int

    private val textHeight: Float

    /**
     * The map is mutated in place and then reassigned on each toggle so that observers fire.
     */
    val entities = MediatorLiveData<MutableMap<PointsOffenseViewModel, List<PointsDynamics.GraphEntry>>>()

    init {
        // maxValue never drops below 200, so the axis always reaches at least 250. The value -1 is
        // a sentinel that the first point replaces.
        var maxValue = 200
        var minValue = -1
        // Graph keys with no offense of matching id are skipped, so they add nothing to the series
        // or the axes.
        graph.forEach { entry ->
            offenses.find { off -> off.offense.id.toString() == entry.key }?.let { model ->
                entities.addSource(model.isEnabled) { enabled ->
                    val updatedEntities =
                        entities.value ?: mutableMapOf()
                    if (enabled) {
                        updatedEntities[model] = entry.value
                    } else {
                        updatedEntities.remove(model)
                    }
                    entities.value = updatedEntities
                }
                val periods = entry.value.mapNotNull { it.period }.toList()
                if (periods.size > segmentsX.size) {
                    segmentsX.clear()
                    segmentsX.addAll(periods)
                }
                entry.value.forEach { point ->
                    maxValue = max(maxValue, point.points)
                }
                entry.value.forEach{ point ->
                    if (minValue == -1) {
                        minValue = point.points
                    } else {
                        minValue = min(minValue,point.points)
                    }
                }
            }
        }
        // Y axis runs in steps of 50, with the bounds rounded to the nearest hundred
        var maxSegment = ((maxValue / 100.0) + 0.5).toInt() * 100
        // For example, a max of 230 rounds to 200 and is bumped to 250, while 260 rounds to 300
        // and stays. The default of 200 gives 250.
        if (maxSegment <= maxValue) maxSegment += 50
        var minSegment = ((minValue / 100.0) + 0.5).toInt() * 100
        // For example, a min of 100 gives 50, 170 rounds to 200 and drops to 150, and 130 gives
        // 100. With no points, -1 ends at 0, so the axis runs 0 to 250 in 6 rows.
        if (minValue % 50 == 0) {
            minSegment = minValue - 50
        }
        else {
            if (minSegment > minValue) minSegment -= 50
        }
        if (minSegment < 0) minSegment = 0
        var i = minSegment
        while (i <= maxSegment) {
            segmentsY.add(i)
            i += 50
        }
        // The lookup uses today's weekday text, the day of month, or the month as 1 to 12
        // (Calendar.MONTH is zero-based).
        currentPosition = segmentsX.lastIndexOf(when (type) {
            "week" -> getCurrentDayOfWeek()
            "month" -> Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
            else -> (Calendar.getInstance()[Calendar.MONTH] + 1).toString()
        })

        val legendPaint = makeLegendPaint()
        textHeight = legendPaint.fontMetrics.run { bottom - top}
    }

    private fun drawChart(
        canvas: Canvas,
        width: Float,
        height: Float,
        lineHeight: Float,
        entities: Map<PointsOffenseViewModel, List<PointsDynamics.GraphEntry>>
    ) {
        val legendPaint = makeLegendPaint()
        // Y labels are right-aligned at this x, so the widest label sets the left column.
        val yLegendWidth = measureTextWidth(legendPaint, segmentsY)
        val chartWidth = width - (yLegendWidth + margins) - margins

        canvas.save()
        canvas.translate(0f,0f)

        // The list is reversed so that the largest value sits on the top row. Each grid line sits
        // half a text height below its row's top.
        segmentsY.reversed().forEachIndexed { index, value ->
            val yText = value.toString()
            val offY = index * lineHeight
            canvas.drawText(yText, yLegendWidth, textSize+offY, legendPaint)
            canvas.drawLine(yLegendWidth+margins, offY+(textHeight / 2), width,
                offY+(textHeight / 2), makeLinePaint())
        }

        legendPaint.textAlign = Paint.Align.CENTER
        val xLegendWidth = measureTextWidth(legendPaint, segmentsX)
        // The chart width is split into size-1 gaps, which puts the first label at 0 and the last
        // at chartWidth.
        val segmentsXStep = chartWidth / (segmentsX.size -1)
        val currentSegmentsXStep = yLegendWidth + margins + (margins/2)
        canvas.save()
        canvas.translate(currentSegmentsXStep,0f)

        val visibleValue = ArrayList<Int>()
        if (segmentsXStep > xLegendWidth) {
            visibleValue.addAll(segmentsX.indices.map { it })
        }
        else {
            // Not every label fits: spread the ones that do evenly over the axis
            val legendsNumber = ((width - currentSegmentsXStep) / (2 * xLegendWidth)).toInt()
            // Steps are the remaining spare slots divided by the labels still to place, rounded
            // up, and they sum to the spare count. For example, 12 labels with room for 4 give
            // indices 0, 4, 8 and 11, so the first and last labels always show.
            var first = 0
            var segmentsAmount = segmentsX.size - legendsNumber
            var currentLegendsNumber = legendsNumber
            while (currentLegendsNumber > 0) {
                var step = 0
                currentLegendsNumber--
                if (currentLegendsNumber > 0) {
                    step = segmentsAmount / currentLegendsNumber
                    if (segmentsAmount % currentLegendsNumber > 0) step++
                }
                visibleValue.add(first)
                segmentsAmount -= step
                first += step + 1
            }
        }

        val yTextPosition = height - legendPaint.fontMetrics.bottom
        visibleValue.forEach { i ->
            if (i>=0 && i<segmentsX.size) {
                // The current period's label is drawn red, and the colour is reset to gray for the
                // rest.
                if (i == currentPosition) {
                    legendPaint.color = Color.RED
                    canvas.drawText(segmentsX[i], i * segmentsXStep, yTextPosition, legendPaint)
                    legendPaint.color = Color.GRAY
                }
                else {
                    canvas.drawText(segmentsX[i], i * segmentsXStep, yTextPosition, legendPaint)
                }
            }
        }

        canvas.save()
        // This shift makes value y=0 land on the top grid line, which is drawn at textHeight/2.
        canvas.translate(0f,(textHeight / 2f))
        drawEntities(canvas, segmentsXStep, lineHeight, entities)

    }

    private fun drawEntities(canvas: Canvas, segmentsXStep: Float, lineHeight: Float, entities: Map<PointsOffenseViewModel, List<PointsDynamics.GraphEntry>>) {
        // The top Y value maps to 0 and the bottom to currentHeight. For example, on a 0 to 250
        // axis, 100 points lands at 0.6 of the height.
        val currentHeight = (segmentsY.size - 1) * lineHeight
        val maxValue = segmentsY.last().toFloat()
        val minValue = segmentsY.first().toFloat()
        entities.forEach { (offense, points) ->
            val pathEffect = CornerPathEffect(cornersDegrees)
            val dashedPathEffect = ComposePathEffect(pathEffect, DashPathEffect(dashesLength, circleOutlineRadius))
            val offensePaint = makeLinePaint(offense.color, pathEffect)
            val trackPath = Path()
            val previousPoint = PointF(-1f,-1f)
            // Series strokes are 2px wider than grid lines.
            offensePaint.strokeWidth = (lineWidth + 2f)
            points.forEachIndexed { i, point ->
                val x = i*segmentsXStep
                val y = ((maxValue - point.points) / (maxValue - minValue)) * currentHeight
                if (previousPoint.x == -1f) {
                    trackPath.moveTo(x,y)
                }
                else {
                    // Equal heights get a straight segment.
                    if (y == previousPoint.y) {
                        trackPath.lineTo(x, y)
                    }
                    else {
                        // Approximate a smooth S-curve between the two points with short segments
                        val centerX = (previousPoint.x + x) / 2f
                        val stepX = abs(x - previousPoint.x) / 3f
                        var stepY = abs(y - previousPoint.y) / 6f
                        // The sign of stepY follows the direction of travel, so centerY is always
                        // the vertical midpoint.
                        if (y < previousPoint.y) stepY *= -1f
                        val centerY = previousPoint.y + (stepY * 3f)

                        trackPath.lineTo(previousPoint.x + (stepX / 3f) * 2f, previousPoint.y + (stepY / 3f))
                        trackPath.lineTo(previousPoint.x + stepX, previousPoint.y + stepY)
                        trackPath.lineTo(centerX, centerY)
                        trackPath.lineTo(x - (stepX / 3f * 2f), y - (stepY / 3f))
                        trackPath.lineTo(x,y)
                    }
                }
                // Everything after the current period is drawn dashed
                if (i == currentPosition) {
                    // The solid part is drawn first, and the path restarts at this same point so
                    // that the dashed tail joins it.
                    canvas.drawPath(trackPath, offensePaint)
                    offensePaint.pathEffect = dashedPathEffect
                    trackPath.reset()
                    trackPath.moveTo(x,y)
                }
                previousPoint.set(x,y)
            }
            canvas.drawPath(trackPath, offensePaint)
            // The marker is drawn only when this series has a point at the current index. A white
            // disk of circleOutlineRadius is drawn under a coloured disk of circleRadius, which
            // leaves a white ring.
            if (currentPosition in 0 until points.size) {
                val x = currentPosition * segmentsXStep
                val y = ((maxValue - points[currentPosition].points) / (maxValue - minValue)) * currentHeight
                offensePaint.style = Paint.Style.FILL
                offensePaint.color = Color.WHITE
                canvas.drawCircle(x,y,circleOutlineRadius,offensePaint)
                offensePaint.color = offense.color
                canvas.drawCircle(x,y,circleRadius,offensePaint)
            }
        }

    }

    private fun getCurrentDayOfWeek(): String {
        // The returned text must equal a week label in segmentsX for currentPosition to be found.
        val dayNumber = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
        return when(dayNumber) {
            Calendar.MONDAY -> "пн"
            Calendar.TUESDAY -> "вт"
            Calendar.WEDNESDAY -> "ср"
            Calendar.THURSDAY -> "чт"
            Calendar.FRIDAY -> "пт"
            Calendar.SATURDAY -> "сб"
            Calendar.SUNDAY -> "вс"
            else -> "сб"
        }
    }

    private fun makeLegendPaint(): Paint {
        val legendPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        legendPaint.textSize = textSize
        legendPaint.textAlign = Paint.Align.RIGHT
        legendPaint.typeface = Typeface.MONOSPACE
        legendPaint.color = Color.GRAY
        return legendPaint
    }

    private fun makeLinePaint(color: Int = Color.LTGRAY, pathEffect: PathEffect? = null): Paint {
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineWidth
        linePaint.color = color
        linePaint.pathEffect = pathEffect
        return linePaint
    }

    private fun measureTextWidth(paint: Paint, list: List<Any>): Float {
        // An empty list gives width 0.
        return list.fold(0f) { width, value ->
            max(width, paint.measureText(value.toString()))
        }
    }

    fun buildGraph(width: Int, data: Map<PointsOffenseViewModel, List<PointsDynamics.GraphEntry>>, backgroundColor: Int = Color.WHITE) : Bitmap {
        // Rows shrink as Y labels grow: 6 labels give 1.8 text heights, and 10 or more hit the
        // floor of one text height.
        val lineHeight = (textHeight * (3.0 - (segmentsY.size * compressionY))).toFloat().coerceAtLeast(textHeight)
        // The height covers the rows between the first and last grid lines, plus a margin and 1.5
        // text heights for the X labels.
        val height = ((segmentsY.size - 1) * lineHeight + margins + textHeight * 1.5).toInt()

        val bmOverlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bmOverlay)
        val widthFloat = width.toFloat()
        val heightFloat = height.toFloat()
        // The full background is painted before the chart is drawn on top.
        canvas.drawRect(0f,0f,widthFloat, heightFloat, Paint().apply {
            color = backgroundColor
        })
        drawChart(canvas, widthFloat, heightFloat, lineHeight, data)

        return bmOverlay
    }

    companion object {
        val textSize = getDp(14f)
        val lineWidth = getDp(1f)
        val margins = getDp(16f)
        val circleRadius = getDp(3f)
        val circleOutlineRadius = getDp(5f)
        val dashesLength = floatArrayOf(getDp(5f),getDp(5f))
        /**
         * This value is the CornerPathEffect radius, and compressionY is how much row height each
         * Y label removes.
         */
        const val cornersDegrees = 100f
        const val compressionY = 0.2f
    }
}
