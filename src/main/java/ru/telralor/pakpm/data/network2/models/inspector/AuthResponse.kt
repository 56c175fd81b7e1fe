/*
 * Jackson-read authentication reply holding a session id and warning text, each null when its key
 * is absent.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class AuthResponse {
    @JsonProperty("sessionID")
    var sessionId: String? = null

    @JsonProperty("warning")
    var warnings: String? = null
}
