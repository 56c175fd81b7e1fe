/*
 * Maps BIRTH_MESTO_KOD to an integer id and BIRTH_MESTO to its display name.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class BirthPlace {
    @JsonProperty("BIRTH_MESTO_KOD")
    var id: Int = 0

    @JsonProperty("BIRTH_MESTO")
    var name: String = ""
}
