/*
 * Jackson model of an offense record that maps snake_case JSON keys to camelCase properties.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class StreamOffense {
    @JsonProperty("id")
    var id: Long = 0
    @JsonProperty("offense_type_id")
    var offenseTypeId: Int = 0
    @JsonProperty("auto_number")
    var autoNumber: String = ""
    @JsonProperty("date")
    var date: String = ""
    /**
     * Defaults to an empty array rather than null when the key is absent.
     */
    @JsonProperty("coordinates")
    var coordinates: DoubleArray = DoubleArray(0)
    @JsonProperty("photo")
    var photo: String = ""
    /**
     * The 0 initializer makes this an Int.
     */
    @JsonProperty("auto_number_color")
    var autoNumberColor = 0
    @JsonProperty("address")
    var address: String = ""
}
