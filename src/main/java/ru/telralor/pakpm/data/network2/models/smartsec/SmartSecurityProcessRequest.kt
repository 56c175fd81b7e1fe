/*
 * Request body that carries a nullable session id plus uid and data strings under JSON keys that
 * match the property names.
 */
package ru.telralor.pakpm.data.network2.models.smartsec

import com.fasterxml.jackson.annotation.JsonProperty

class SmartSecurityProcessRequest {

    @JsonProperty("sessionId")
    var sessionId: String? = null

    @JsonProperty("uid")
    var uid: String = ""

    @JsonProperty("data")
    var data: String = ""
}
