/*
 * Response model read from JSON that holds an integer percent plus result and status strings,
 * which default to 0 and empty.
 */
package ru.telralor.pakpm.data.network2.models.smartsec

import com.fasterxml.jackson.annotation.JsonProperty

class SmartSecurityProcessResponse {

    @JsonProperty("percent")
    var percent = 0

    @JsonProperty("result")
    var result = ""

    @JsonProperty("status")
    var status = ""
}
