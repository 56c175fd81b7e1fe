package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Binds the generic keys ID and NAME to an integer id and a name.
 */
class FixationMethod {
    @JsonProperty("ID")
    var id: Int = 0

    @JsonProperty("NAME")
    var name: String = ""
}
