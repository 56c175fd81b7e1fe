/*
 * Jackson model of offense metadata that keeps the date as a plain string.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class StreamOffenseMeta {
    @JsonProperty("offense_type_id")
    var offenseTypeId: Int = 0
    @JsonProperty("auto_number")
    var autoNumber: String = ""
    @JsonProperty("auto_number_type")
    var numberType: String = ""
    @JsonProperty("track_id")
    var trackId : String = ""
    @JsonProperty("date")
    var date: String = ""
    @JsonProperty("coordinates")
    var coordinates: DoubleArray = DoubleArray(0)

    /**
     * Runs after the property initializers, so each new instance starts with numberType "1" until
     * Jackson or a caller overwrites it.
     */
    init {
        numberType = "1"
    }
}
