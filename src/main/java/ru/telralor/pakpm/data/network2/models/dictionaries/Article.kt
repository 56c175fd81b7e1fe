/*
 * Holds one entry deserialized by Jackson. Each property takes the JSON key named in its
 * annotation, and a missing key leaves 0 or an empty string.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Article {
    @JsonProperty("stotvId")
    var id: Long = 0

    @JsonProperty("stotvNumb")
    var number: Long = 0

    @JsonProperty("stotvKod")
    var code: String = ""

    @JsonProperty("stotvName")
    var name: String = ""

    @JsonProperty("stotvNameFull")
    var nameFull: String = ""

    @JsonProperty("prizLish")
    var deprivation: String = ""

    /**
     * Both dates are kept as raw text, with no parsing here.
     */
    @JsonProperty("dateBeg")
    var dateStart: String = ""

    @JsonProperty("dateEnd")
    var dateEnd: String = ""

    @JsonProperty("prizArest")
    var arrest: String = ""
}
