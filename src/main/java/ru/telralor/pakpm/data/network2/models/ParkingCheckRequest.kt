/*
 * Builds a parking-check body that nests the optional coordinates and parkno under the plate
 * number, which is used as the key inside query.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

class ParkingCheckRequest (autoNumber: String, latitude: Double? = null, longitude: Double? = null, parkno: String? = null) {

    /**
     * Example: ParkingCheckRequest("A1", 55.7, 37.6) produces query, then A1, then lat 55.7 and
     * lon 37.6, with no parkno key because that argument is null.
     */
    @JsonProperty("query")
    val query = mapOf(autoNumber to Data(latitude, longitude, parkno))

    class Data(@field:JsonInclude(JsonInclude.Include.NON_NULL)
               @field:JsonProperty("lat")
               val latitude: Double?,
               @field:JsonProperty("lon")
               @field:JsonInclude(JsonInclude.Include.NON_NULL)
               val longitude: Double?,
               @field:JsonInclude(JsonInclude.Include.NON_NULL)
               @field:JsonProperty("parkno")
               val parkno: String?)
}
