/*
 * Maps four string keys. The id is text, so an absent ID leaves it empty rather than 0.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Department {

    @JsonProperty("ID")
    var id: String = ""

    @JsonProperty("ORGAN_KOD")
    var code: String = ""

    @JsonProperty("ORGAN_NAME")
    var name: String = ""

    @JsonProperty("KA_ADR_FULL")
    var address: String = ""
}
