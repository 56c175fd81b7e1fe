/*
 * Data class for a tracker event in which only coords must be supplied. The date defaults to the
 * current time, formatted by formatFullDate when the instance is built.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import app.dateutil.formatFullDate

data class TrackerEvent constructor(

    @JsonProperty("date")
    val date: String = Date().formatFullDate,
    @JsonProperty("arg3")
    val arg3: String = "",
    @JsonProperty("arg2")
    val arg2: String = "",
    @JsonProperty("arg1")
    val arg1: String = "",
    @JsonProperty("event")
    var event: String = "inspectorTracking",
    @JsonProperty("coords")
    val coords: List<Double>
)
