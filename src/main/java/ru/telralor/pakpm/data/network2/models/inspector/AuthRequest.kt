/*
 * Login request body for Jackson; its three properties start with default strings that callers may
 * overwrite.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class AuthRequest {
    @JsonProperty("username")
    var login: String? = "PakPM"

    @JsonProperty("password")
    var password: String? = "test"

    @JsonProperty("deviceId")
    var deviceId: String? = "0000000"
}
