/*
 * Unlike most rows here, the key is the string CODE, not an integer.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Country {

    @JsonProperty("CODE")
    var code: String = ""

    @JsonProperty("NAME")
    var name: String = ""
}
