/*
 * Jackson model for one city entry, with numeric city and district ids alongside names, city type,
 * postcode and OKATO code; the cityId key is read into id and cityName into name.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class City {
    @JsonProperty("okato")
    var OKATO: String? = null

    @JsonProperty("rayonId")
    var districtId: Long? = null

    @JsonProperty("rayonName")
    var districtName: String? = null

    @JsonProperty("cityId")
    var id: Long? = null

    @JsonProperty("pindex")
    var index: String? = null

    @JsonProperty("cityName")
    var name: String? = null

    @JsonProperty("typeCity")
    var type: String? = null
}
