package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Maps the integer code UCHAST_TIP to id, together with its name.
 */
class ParticipantType {
    @JsonProperty("UCHAST_TIP")
    var id: Int = 0

    @JsonProperty("UCHAST_TIP_NAME ")
    var name: String = ""
}
