package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Links one row by NUM to three integer codes. The codes are read from the same keys as the ids of
 * ParticipantSpecies, ParticipantStatus and ParticipantType.
 */
class ParticipantUnited {
    @JsonProperty("NUM")
    var id: Int = 0

    @JsonProperty("UCHAST_VID")
    var spicies: Int = 0

    @JsonProperty("UCHAST_STATUS")
    var status: Int = 0

    @JsonProperty("UCHAST_TIP")
    var type: Int = 0
}
