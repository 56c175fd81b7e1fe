/*
 * Maps one JSON row to an integer id and two name strings, with the second string taken from
 * MARKA_LAT.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class AutoMark {
    @JsonProperty("MARK_ID")
    var id: Int = 0

    @JsonProperty("MARKA_AVTO")
    var name: String = ""

    @JsonProperty("MARKA_LAT")
    var nameLatin: String = ""
}
