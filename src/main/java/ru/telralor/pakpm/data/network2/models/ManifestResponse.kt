/*
 * Receives the list of regions and a location array from the server. Each Region derives the
 * corners of the bounding box of its area entries. The companion object holds a fallback Moscow
 * region and the empty NO_POINT result.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.yandex.mapkit.geometry.Point

class ManifestResponse {

    @JsonProperty("regions")
    var regions: List<Region> = emptyList()
    @JsonProperty("location")
    var location = DoubleArray(0)

    class Region {
        @JsonProperty("identifier")
        var id = ""
        @JsonProperty("name")
        var name = ""
        @JsonProperty("geopoint")
        var geopoint = DoubleArray(0)
        // Each entry is read as latitude at index 0 and longitude at index 1; the corner getters
        // skip entries with fewer than two values.
        @JsonProperty("area")
        var area: List<DoubleArray> = emptyList()

        // Recomputed on every access as the highest latitude and the lowest longitude among usable
        // area entries; for DEFAULT_REGION this gives (56.098307, 36.992048). An area with fewer
        // than MIN_AREA_SIZE entries returns NO_POINT.
        val northWestPoint: Point
            get() {
                val point = if (area.size < MIN_AREA_SIZE) NO_POINT else {
                    var latitude = Double.MIN_VALUE
                    var longitude = Double.MAX_VALUE
                    var pointIndex = 0
                    var lat: Double
                    var lon: Double
                    for (point in area) {
                        if (point.size >= MIN_POINT_SIZE) {
                            lat = point[0]
                            lon = point[1]
                            if (lat > latitude) latitude = lat
                            if (lon < longitude) {
                                longitude = lon
                            }
                        }
                        // counts every visited entry of the area
                        pointIndex++
                    }
                    if (pointIndex > 0) Point(latitude, longitude) else NO_POINT
                }
                return point
            }

        // Works like northWestPoint but keeps the lowest latitude and the highest longitude; for
        // DEFAULT_REGION this gives (55.388785, 38.248609).
        val southEastPoint: Point
            get() {
                val point = if (area.size < MIN_AREA_SIZE) NO_POINT else {
                    var latitude = Double.MAX_VALUE
                    var longitude = Double.MIN_VALUE
                    var pointIndex = 0
                    var lat: Double
                    var lon: Double
                    for (point in area) {
                        if (point.size >= MIN_POINT_SIZE) {
                            lat = point[0]
                            lon = point[1]
                            if (lat < latitude) latitude = lat
                            if (lon > longitude) {
                                longitude = lon
                            }
                        }
                        // counts every visited entry of the area
                        pointIndex++
                    }
                    if (pointIndex > 0) Point(latitude, longitude) else NO_POINT
                }
                return point
            }
    }

    companion object {

        private const val MIN_AREA_SIZE = 2
        private const val MIN_POINT_SIZE = 2

        /**
         * Built with Point's no-argument constructor and returned by both corner getters when an
         * area has too few entries.
         */
        val NO_POINT = Point()

        /**
         * A fallback region whose area holds exactly two corner entries, so northWestPoint returns
         * the first entry and southEastPoint returns the second.
         */
        val DEFAULT_REGION = Region().apply {
            id = "moscow"
            name = "Москва"
            geopoint = doubleArrayOf(55.755831, 37.617673)
            area = listOf(doubleArrayOf(56.098307, 36.992048), doubleArrayOf(55.388785, 38.248609))
        }
    }
}
