/*
 * Jackson-mapped record of a single status change of an offense, carrying the previous and new
 * status ids together with plate number, type, colour and thumbnail data.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class OffenseStatusHistory
{
    @JsonProperty("journal_id")
    var offenseId: Int = 0

    // Without a "date" key, the value stays as the time at which the object was created.
    @JsonProperty("date")
    var date = Date()

    @JsonProperty("prev_status")
    var prevStatusId: Int = 0

    @JsonProperty("new_status")
    var currentStatusId: Int = 0

    @JsonProperty("auto_number")
    var autoNumber = ""

    @JsonProperty("type")
    var type = 0

    @JsonProperty("color")
    var color = 0

    @JsonProperty("number_type")
    var numberType = ""

    @JsonProperty("thumb")
    var thumbnail = ""

    @JsonProperty("updated")
    var updated: Date = Date()
}
