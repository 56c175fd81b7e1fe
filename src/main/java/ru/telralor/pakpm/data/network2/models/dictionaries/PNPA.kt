/*
 * Maps one row with two Long numerics, id and number, and six strings. The strings include road
 * sign and road marking fields, which default to empty.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class PNPA {
    @JsonProperty("PNPA_ID")
    var id: Long = 0

    @JsonProperty("PNPA_NUMB")
    var number: Long = 0

    @JsonProperty("PNPA_KOD")
    var code: String = ""

    @JsonProperty("PNPA_NAME")
    var name: String = ""

    @JsonProperty("PNPA_VID")
    var source: String = ""

    @JsonProperty("ROAD_SIGN")
    var roadSign: String = ""

    @JsonProperty("ROAD_MARKING")
    var roadMarking: String = ""

    /**
     * Filled from PNPA_PRINT as text, separate from the Long number field.
     */
    @JsonProperty("PNPA_PRINT")
    var articleNumber: String = ""
}
