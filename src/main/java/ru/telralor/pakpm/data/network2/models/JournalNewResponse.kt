/*
 * Holds the id and status the server returns for a created journal entry; missing keys leave 0.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class JournalNewResponse {
    @JsonProperty("_id")
    var id: Long = 0
    @JsonProperty("status")
    var status: Int = 0
}
