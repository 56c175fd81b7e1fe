/*
 * Groups offense markers in projected XY space and tracks the bounding box of all inserted
 * markers. Callers use distance() to compare a marker against the box centre, then insert() to add
 * it, which widens the box and recomputes the centre. getCenter() turns that centre back into
 * latitude and longitude, and types collects the distinct marker types.
 */
package ru.telralor.pakpm.data.models

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.geo.XYPoint
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min

class OffenseCluster(marker: OffenseMarker, val color: String)
{
    val objects = mutableListOf(marker)
    val types = mutableSetOf(marker.type)

    private var minX = marker.xyPoint.x
    private var maxX = marker.xyPoint.x
    private var minY = marker.xyPoint.y
    private var maxY = marker.xyPoint.y

    private var xyCenter = marker.xyPoint

    /**
     * Straight-line distance in projected world units to the current box centre, not to the mean
     * of the members.
     */
    fun distance(marker: OffenseMarker) = marker.xyDistanceTo(xyCenter)

    // Inverse of the projection used in OffenseMarker.xyPoint
    fun getCenter(): Point
    {
        val worldSize = OffenseMarker.worldSize
        val x = xyCenter.x
        val y = 90.0 - 2.0 * atan(exp(-(0.5 - xyCenter.y / worldSize) * 2.0 * PI)) * 180.0 / PI

        // Point takes latitude first; an x of half worldSize maps to longitude 0.
        return Point(y, 360.0 * (x / worldSize - 0.5))
    }

    fun insert(marker: OffenseMarker)
    {
        objects.add(marker)
        types.add(marker.type)

        minX = min(minX, marker.xyPoint.x)
        maxX = max(maxX, marker.xyPoint.x)
        minY = min(minY, marker.xyPoint.y)
        maxY = max(maxY, marker.xyPoint.y)

        // Midpoint of the bounding box, so with members at x 100, 120 and 300 the centre x is 200,
        // not their average.
        xyCenter = XYPoint(minX + (maxX - minX) / 2.0, minY + (maxY - minY) / 2.0)
    }
}
