package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Binds UCHAST_VID as the integer id, plus a full name and a short name.
 */
class ParticipantSpecies {
    @JsonProperty("UCHAST_VID")
    var id: Int = 0

    @JsonProperty("UCHAST_VID_NAME ")
    var name: String = ""

    @JsonProperty("SHORT_NAME")
    var nameShort: String = ""
}
