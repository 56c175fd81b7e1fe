/*
 * An announcement mapped from JSON, with a numeric date and a string id.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class Announce {
    @JsonProperty("date")
    var date: Long = 0L

    @JsonProperty("id")
    var id: String = ""
}
