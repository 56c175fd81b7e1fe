/*
 * Jackson fills the integer id from TIPTC_KOD and the name from TIPTC_NAME.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class AutoType {
    @JsonProperty("TIPTC_KOD")
    var id: Int = 0

    @JsonProperty("TIPTC_NAME")
    var name: String = ""
}
