/*
 * A comment record mapped from JSON. Every field is nullable and defaults to null, so a payload
 * missing any key still maps, and callers must check each value for null.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CommentsItem (
    @JsonProperty("bestAnswer") val bestAnswer: Int? = null,
    @JsonProperty("level") val level: Int? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("commentId") val commentId: Int? = null,
    @JsonProperty("comment") val comment: String? = null,
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("fixTimes") val fixTimes: Int? = null,
    @JsonProperty("picture") val picture: String? = null,
    @JsonProperty("date") val date: String? = null
)
