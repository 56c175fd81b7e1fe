/*
 * Holds one feed entry that Jackson decodes from JSON, with each property bound to its JSON key by
 * @JsonProperty on the backing field.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and a key missing
 * from the JSON leaves its default, such as "" for date or 0 for likes.
 */
data class PublicFeedResponse(
    @field:JsonProperty("date")
    val date: String = "",

    @field:JsonProperty("address")
    val address: String = "",

    @field:JsonProperty("purpose")
    val purpose: Int = 0,

    @field:JsonProperty("photo")
    val photo: String? = null,

    @field:JsonProperty("yourLike")
    val yourLike: Int = 0,

    @field:JsonProperty("id")
    val id: Long = 0L,

    @field:JsonProperty("type")
    val type: Int = 0,

    @field:JsonProperty("user")
    val user: PublicUser? = null,

    @field:JsonProperty("comments")
    val comments: List<CommentsItem>? = null,

    @field:JsonProperty("views")
    val views: Int = 0,

    @field:JsonProperty("status")
    val status: Int = 0,

    @field:JsonProperty("likes")
    val likes: Int = 0
)
