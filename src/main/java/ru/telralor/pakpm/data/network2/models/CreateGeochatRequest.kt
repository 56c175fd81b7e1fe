/*
 * Request body for creating a geochat entry, with numeric type and category codes, the message
 * text, and a location given as an array of doubles.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class CreateGeochatRequest(@JsonProperty("type") val type: Int,
                           @JsonProperty("category") val category: Int,
                           @JsonProperty("message") val message: String,
                           @JsonProperty("location") val location: Array<Double>)
