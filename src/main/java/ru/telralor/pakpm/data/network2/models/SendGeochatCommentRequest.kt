/*
 * Request body whose Kotlin property hideName is written under the JSON key hiddenName.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class SendGeochatCommentRequest constructor(

    @JsonProperty("message")
    val message: String,

    @JsonProperty("hiddenName")
    val hideName: Boolean
)
