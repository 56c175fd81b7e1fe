/*
 * Holds an id, a type and a location from JSON; location defaults to two zeros.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class GeopostObject {
    @JsonProperty("id")
    var id = 0

    @JsonProperty("type")
    var type = 0

    @JsonProperty("location")
    var location = DoubleArray(2)
}
