package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The keys ID and NAME fill an integer id and a name.
 */
class Impound {
    @JsonProperty("ID")
    var id: Int = 0

    @JsonProperty("NAME")
    var name: String = ""
}
