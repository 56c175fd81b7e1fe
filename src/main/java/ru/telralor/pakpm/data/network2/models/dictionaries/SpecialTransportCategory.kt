package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Binds a Long id plus string code and name from the keys ID, CODE and NAME.
 */
class SpecialTransportCategory {

    @JsonProperty("ID")
    var id: Long = 0

    @JsonProperty("CODE")
    var code: String = ""

    @JsonProperty("NAME")
    var name: String = ""
}
