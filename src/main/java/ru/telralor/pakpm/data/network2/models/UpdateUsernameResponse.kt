/*
 * Jackson model of a reply with a result flag and a message.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class UpdateUsernameResponse {
    @JsonProperty("result")
    var result: Boolean = false

    @JsonProperty("message")
    var message: String = ""
}
