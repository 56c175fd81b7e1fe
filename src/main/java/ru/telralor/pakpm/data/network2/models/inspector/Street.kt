/*
 * Jackson model of a street entry holding its own id and name plus the ids and names of its city
 * and district, a city type and two codes.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class Street {
    @JsonProperty("streetId")
    var id: Long? = null

    @JsonProperty("cityId")
    var cityId: Long? = null

    @JsonProperty("rayonId")
    var districtId: Long? = null

    @JsonProperty("streetName")
    var name: String? = null

    @JsonProperty("typeCity")
    var cityType: String? = null

    @JsonProperty("rayonName")
    var districtName: String? = null

    @JsonProperty("cityName")
    var cityName: String? = null

    /**
     * These codes are kept as strings, so any leading zeros survive deserialization.
     */
    @JsonProperty("okato")
    var OKATO: String? = null

    @JsonProperty("pindex")
    var index: String? = null
}
