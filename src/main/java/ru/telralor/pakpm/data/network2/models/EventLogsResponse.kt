/*
 * An event-log reply mapped from JSON; result defaults to "ok" and message to an empty string when
 * absent.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class EventLogsResponse {
    @JsonProperty("result")
    var result: String = "ok"

    @JsonProperty("message")
    var message: String = ""
}
