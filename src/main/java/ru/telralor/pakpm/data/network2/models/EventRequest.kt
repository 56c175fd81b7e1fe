/*
 * Holds a position as lat and lon plus a time string, each under a JSON key of the same name.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class EventRequest(
    @JsonProperty("lat")
    val lat: Double,
    @JsonProperty("lon")
    val lon: Double,
    @JsonProperty("time")
    val time: String
)
