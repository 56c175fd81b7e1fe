/*
 * Jackson model pairing an OKATO code and a postcode with a house list that arrives as one string.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class Houses {
    @JsonProperty("okato")
    var OKATO: String? = null

    @JsonProperty("pindex")
    var index: String? = null

    @JsonProperty("domList")
    var houses: String? = null
}
