/*
 * Log event record for Jackson; date and event default to empty strings, and coords defaults to a
 * two-element array of zeros.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class InspectorLogObject {
    @JsonProperty("date")
    var date: String = ""

    @JsonProperty("event")
    var event: String = ""

    @JsonProperty("arg1")
    var arg1: String? = null

    @JsonProperty("arg2")
    var arg2: String? = null

    @JsonProperty("coords")
    var coords: DoubleArray = doubleArrayOf(0.0, 0.0)
}
