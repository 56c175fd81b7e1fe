/*
 * Holds a code and a message string from JSON; each is empty when its key is absent.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class FriendCodeResponse {
    @JsonProperty("code")
    var code = ""

    @JsonProperty("message")
    var message = ""
}
