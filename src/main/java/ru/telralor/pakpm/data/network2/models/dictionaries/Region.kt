/*
 * Maps one row with an integer id and six string fields, each defaulting to empty.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Region {
    @JsonProperty("REGION_ID")
    var id: Int = 0

    @JsonProperty("REGION_NAME")
    var nameFull: String = ""

    /**
     * REGION_ONLY fills name, while REGION_NAME fills nameFull, so the two must not be swapped.
     */
    @JsonProperty("REGION_ONLY")
    var name: String = ""

    @JsonProperty("TYPE_REG")
    var type: String = ""

    @JsonProperty("PINDEX")
    var index: String = ""

    /**
     * This property keeps its uppercase name, matching its JSON key.
     */
    @JsonProperty("OKATO")
    var OKATO: String = ""

    @JsonProperty("RESP_KOD")
    var code: String = ""
}
