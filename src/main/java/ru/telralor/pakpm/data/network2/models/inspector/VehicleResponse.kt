/*
 * Response wrapper grouping one vehicle, its owner and an address. The vehs key maps to a single
 * Vehicle, and missing parts stay null.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class VehicleResponse {
    @JsonProperty("vehs")
    var vehicle: Vehicle? = null

    @JsonProperty("owner")
    var owner: Owner? = null

    @JsonProperty("address")
    var address: Address? = null
}
