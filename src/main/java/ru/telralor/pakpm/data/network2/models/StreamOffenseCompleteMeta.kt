/*
 * Jackson model of offense metadata. numberType defaults to the string "1", and date defaults to
 * the moment the object is created.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

class StreamOffenseCompleteMeta {
    @JsonProperty("auto_number")
    var autoNumber: String = ""

    @JsonProperty("auto_number_type")
    var numberType: String = "1"

    @JsonProperty("track_id")
    var trackId : String = ""

    @JsonProperty("date")
    var date: Date = Date()

    @JsonProperty("previous_id")
    var previousId: Long = 0
}
