/*
 * Renders task zones onto a square bitmap centred on a given location and returns that bitmap
 * paired with the location. Each zone point is projected with a WGS84 Mercator projection at a
 * fixed zoom, offset from the centre's projected position and scaled by tileSize into pixels.
 * Polygons get a translucent fill and a thin outline, and lines get a wide outline whose middle is
 * cleared and refilled. A lazily built radial mask is then composited with DST_IN so the drawing
 * fades towards the edges.
 */
package ru.renviria.moshelper.domain.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Shader
import android.location.Location

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.geo.Projections

import logging.ErrorLogger

import kotlinx.coroutines.Dispatchers

import kotlin.math.abs

import kotlinx.coroutines.withContext

import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.TaskZone
import ru.telralor.pakpm.shared.extentions.toColor

class DrawAllowedZonesUseCase : BaseUseCase() {
    companion object {
        const val MERCATOR_ZOOM = 18
        const val BITMAP_DENSITY = 1.5f
    }

    private val mercator = Projections.createWgs84Mercator()
    /**
     * Pixels per projected unit: every projected difference is multiplied by this factor.
     */
    private val tileSize = 256f * 1.5f
    private var maskBitmap: Bitmap? = null
    /**
     * Must stay below mercator and tileSize, because Kotlin initialises properties in declaration
     * order and calculateBitmapSize reads both.
     */
    private val bitmapSize = calculateBitmapSize()

    // Bitmap side length derived from the projected distance between two fixed reference points
    private fun calculateBitmapSize(): Int {
        val pointA = Point(55.752205, 37.624172)
        val pointB = Point(55.752212, 37.625777)
        val xyA = mercator.worldToXY(pointA, MERCATOR_ZOOM)
        val xyB = mercator.worldToXY(pointB, MERCATOR_ZOOM)
        // Only the horizontal gap is used, and it is truncated before doubling, so the size is
        // always even and the centre falls on a whole pixel.
        val size = (abs(xyA.x - xyB.x) * tileSize).toInt() * 2
        ErrorLogger.log("Allowed zones placemark bitmap size: %d", size)
        return size
    }

    // Radial mask that fades the drawn zones out towards the bitmap edges
    private fun createMaskBitmapIfNeeded() {
        // The mask is built once and reused by every later draw.
        if (maskBitmap != null) return
        val myBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
        maskBitmap = myBitmap

        val myCanvas = Canvas(myBitmap)
        val myWidth = bitmapSize.toFloat()
        val myMiddle = myWidth / 2f
        val myPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.BLACK
        }
        // The mask is opaque from the centre out to 20% of the radius and then fades to
        // transparent at the rim, and the corners outside the circle stay transparent.
        myPaint.shader = RadialGradient(
            myMiddle,
            myMiddle,
            myMiddle,
            intArrayOf(
                Color.BLACK, Color.BLACK, Color.TRANSPARENT
            ),
            floatArrayOf(0f, 0.2f, 1f),
            Shader.TileMode.MIRROR
        )
        myCanvas.drawCircle(myMiddle, myMiddle, myMiddle, myPaint)
    }

    private fun draw(location: Location, data: Map<Int, TaskZone>): Bitmap {
        createMaskBitmapIfNeeded()
        val myBitmap = Bitmap.createBitmap(bitmapSize, bitmapSize, Bitmap.Config.ARGB_8888)
        val myCanvas = Canvas(myBitmap)
        val myPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        val myMiddle = bitmapSize.toFloat() / 2f
        // The centre is projected once, and each vertex is placed by its offset from it, so the
        // given location always lands at myMiddle. For example, a vertex 0.1 projected units east
        // lands 0.1 × 384 = 38.4 px right of centre.
        val myPin = mercator.worldToXY(Point(location.latitude, location.longitude), MERCATOR_ZOOM)
        // These are used when the colour string built below cannot be parsed.
        val fallbackFillColor = 0xAA666666.toInt()
        val fallbackStrokeColor = 0xFF666666.toInt()
        data.values.forEach { zone ->
            val offenseType = OffenseType.withId(zone.type)
            if (offenseType.hiddenOnMap) {
                return@forEach
            }
            // An alpha prefix is prepended to the type's colour: AA for the fill and FF for the
            // stroke.
            val fillColor = ("#AA" + offenseType.color).toColor(fallbackFillColor)
            val strokeColor = ("#FF" + offenseType.color).toColor(fallbackStrokeColor)
            zone.polygonList.forEach { path ->
                val polygon = Path()
                path.forEach { point ->
                    val xy = mercator.worldToXY(Point(point.latitude, point.longitude), MERCATOR_ZOOM)
                    val x = myMiddle + (xy.x - myPin.x) * tileSize
                    val y = myMiddle + (xy.y - myPin.y) * tileSize
                    // The first vertex starts the subpath, and each later vertex extends it.
                    if (polygon.isEmpty) {
                        polygon.moveTo(x.toFloat(), y.toFloat())
                    } else {
                        polygon.lineTo(x.toFloat(), y.toFloat())
                    }
                }
                // Joins the last vertex back to the first so the fill is bounded.
                polygon.close()
                // The single Paint is reused, so style, colour and width are set again before each
                // draw.
                myPaint.style = Paint.Style.FILL
                myPaint.color = fillColor
                myCanvas.drawPath(polygon, myPaint)
                myPaint.style = Paint.Style.STROKE
                myPaint.color = strokeColor
                myPaint.strokeWidth = BITMAP_DENSITY
                myCanvas.drawPath(polygon, myPaint)
            }
            zone.lineList.forEach { path ->
                val line = Path()
                path.forEach { point ->
                    val xy = mercator.worldToXY(Point(point.latitude, point.longitude), MERCATOR_ZOOM)
                    val x = myMiddle + (xy.x - myPin.x) * tileSize
                    val y = myMiddle + (xy.y - myPin.y) * tileSize
                    if (line.isEmpty) {
                        line.moveTo(x.toFloat(), y.toFloat())
                    } else {
                        line.lineTo(x.toFloat(), y.toFloat())
                    }
                }
                myPaint.style = Paint.Style.STROKE
                myPaint.color = strokeColor
                myPaint.strokeWidth = 6f * BITMAP_DENSITY
                myPaint.strokeCap = Paint.Cap.ROUND
                myCanvas.drawPath(line, myPaint)
                // CLEAR erases the middle of the wide stroke, and the fill colour is then drawn
                // into that gap. A 9 px stroke with a 4.5 px centre cleared leaves a 2.25 px edge
                // on each side.
                myPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
                myPaint.color = Color.BLACK
                myPaint.strokeWidth = 3f * BITMAP_DENSITY
                myCanvas.drawPath(line, myPaint)
                // The xfermode is reset here, or the refill would also erase.
                myPaint.xfermode = null
                myPaint.color = fillColor
                myCanvas.drawPath(line, myPaint)
            }
        }
        // DST_IN keeps each drawn pixel only as far as the mask's alpha allows there. The mask has
        // the same size as the bitmap and is drawn at the origin.
        myCanvas.drawBitmap(
            maskBitmap!!,
            0f,
            0f,
            myPaint.apply {
                xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            },
        )
        return myBitmap
    }

    /**
     * Drawing runs on the IO dispatcher.
     */
    suspend fun execute(centerLocation: Location, allowedZones: Map<Int, TaskZone>) = withContext(Dispatchers.IO) {
        val bitmap = draw(centerLocation, allowedZones)
        return@withContext Pair(bitmap, centerLocation)
    }
}
