/*
 * Jackson binds GRAGD_KOD to an integer id and GRAGD_NAME to name.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Citizenship {

    @JsonProperty("GRAGD_KOD")
    var id: Int = 0

    @JsonProperty("GRAGD_NAME")
    var name: String = ""
}
