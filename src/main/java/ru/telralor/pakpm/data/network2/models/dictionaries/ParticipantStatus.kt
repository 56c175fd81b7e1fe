package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Maps the integer code UCHAST_STATUS to id, together with its name.
 */
class ParticipantStatus {
    @JsonProperty("UCHAST_STATUS")
    var id: Int = 0

    @JsonProperty("UCHAST_STATUS_NAME ")
    var name: String = ""
}
