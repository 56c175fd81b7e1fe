/*
 * Holds a distance and a title from JSON, zero and empty by default.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class GeocodeResult {
    @JsonProperty("distance")
    var distance = 0.0

    @JsonProperty("title")
    var title = ""
}
