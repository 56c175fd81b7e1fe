/*
 * Jackson fills an integer id from KATC_KOD and a name from KATC_NAME.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class AutoCategory {
    @JsonProperty("KATC_KOD")
    var id: Int = 0

    @JsonProperty("KATC_NAME")
    var name: String = ""
}
