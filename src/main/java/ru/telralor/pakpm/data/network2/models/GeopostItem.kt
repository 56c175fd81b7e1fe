/*
 * Holds one geopost from JSON: long timestamps, id, type, text fields, a location and a nested
 * achievement. Each field is preset, so absent keys leave its default.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class GeopostItem {
    @JsonProperty("date")
    var date: Long = 0

    @JsonProperty("date_end")
    var dateEnd: Long = 0

    @JsonProperty("date_tart")
    var dateStart: Long = 0

    @JsonProperty("id")
    var id = 0

    @JsonProperty("type")
    var type = 0

    /**
     * Read from the location key; it defaults to a two-element array of zeros.
     */
    @JsonProperty("location")
    var coordinates = DoubleArray(2)

    @JsonProperty("title")
    var title = ""

    @JsonProperty("description")
    var description = ""

    @JsonProperty("link")
    var link = ""

    /**
     * Defaults to an empty Achievement rather than null, so reading its fields needs no null
     * check.
     */
    @JsonProperty("achievement")
    var achievement = Achievement()

    class Achievement {
        @JsonProperty("id")
        var id = 0

        @JsonProperty("points")
        var points = 0

        @JsonProperty("text")
        var text = ""

        @JsonProperty("description")
        var description = ""

        @JsonProperty("icons")
        var icon = ""
    }
}
