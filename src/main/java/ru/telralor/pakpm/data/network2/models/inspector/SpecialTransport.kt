/*
 * Jackson model of a special transport entry: registration number, owner contact fields, category,
 * brand, model, description and a date range. All fields are nullable.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class SpecialTransport {
    @JsonProperty("regno")
    var autoNumber: String? = null

    @JsonProperty("ownerName")
    var ownerName: String? = null

    /**
     * The key is matched exactly as spelled, so it must equal the server's key character for
     * character.
     */
    @JsonProperty("ownerAdderss")
    var ownerAddress: String? = null

    @JsonProperty("ownerPhone")
    var ownerPhone: String? = null

    @JsonProperty("categotyId")
    var category: Int? = null

    @JsonProperty("brand")
    var mark: String? = null

    @JsonProperty("model")
    var model: String? = null

    @JsonProperty("descr")
    var description: String? = null

    /**
     * Both dates stay as raw strings; nothing here parses them or checks their format.
     */
    @JsonProperty("startDate")
    var beginDate: String? = null

    @JsonProperty("dateEnd")
    var endDate: String? = null
}
