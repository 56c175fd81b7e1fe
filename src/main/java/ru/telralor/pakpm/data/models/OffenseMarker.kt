/*
 * Holds one offense location and type, and projects it once, lazily, into Web-Mercator-style XY
 * coordinates. The world is scaled to worldSize units on each side. OffenseCluster uses these
 * coordinates and xyDistanceTo for grouping and for its inverse projection.
 */
package ru.telralor.pakpm.data.models

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.geo.XYPoint
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class OffenseMarker(val latitude: Double, val longitude: Double, val type: Int)
{
    companion object
    {
        val worldSize = 2097152
    }

    val point: Point by lazy { Point(latitude, longitude) }

    // Mercator projection onto a square world of worldSize units
    val xyPoint: XYPoint by lazy {
        // Longitude -180 maps to 0 and longitude 180 maps to 1.
        val x = (point.longitude + 180) / 360
        val sinLatitude = sin(point.latitude * PI / 180)
        // At latitude 0, sin is 0 and ln(1) is 0, so y is 0.5 and b is half of worldSize; y
        // shrinks as latitude rises northward.
        val y = 0.5 + 0.5 * ln((1 + sinLatitude) / (1 - sinLatitude)) / -(2 * PI)
        val a = x * worldSize
        val b = y * worldSize

        XYPoint(a, b)
    }

    fun xyDistanceTo(xyPoint: XYPoint) =
        sqrt((xyPoint.x - this.xyPoint.x).pow(2.0) + (xyPoint.y - this.xyPoint.y).pow(2.0))
}
