/*
 * Jackson model of a license record holding INN and OGRN codes, the license number, licensor,
 * owner name and regno; the begin and end dates stay raw strings, so parsing them is left to
 * callers.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class License {
    @JsonProperty("inn")
    var INN: String? = null

    @JsonProperty("ogrn")
    var OGRN: String? = null

    @JsonProperty("tlNumber")
    var number: String? = null

    @JsonProperty("tlDateBeg")
    var beginDate: String? = null

    @JsonProperty("tlDateEnd")
    var endDate: String? = null

    @JsonProperty("tlLicensor")
    var licensor: String? = null

    @JsonProperty("name")
    var ownerName: String? = null

    @JsonProperty("regno")
    var autoNumber: String? = null
}
