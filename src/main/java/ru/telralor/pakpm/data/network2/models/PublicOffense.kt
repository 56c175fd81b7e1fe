/*
 * Models one public offense record decoded from JSON by Jackson, including its author, comments,
 * photos and coordinates.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike PublicFeedResponse, nearly every property is nullable with a null default, so a missing
 * key stays null rather than zero. Only favorite is a var, defaulting to false, so it can be
 * changed after decoding. The keys public_status and auto_number are snake case, so their Kotlin
 * names differ from the keys.
 */
data class PublicOffense(

	@field:JsonProperty("yourFix")
	val yourFix: Int? = null,

	@field:JsonProperty("comments")
	val comments: List<CommentsItem>? = null,

	@field:JsonProperty("ownerComment")
	val ownerComment: String? = null,

	@field:JsonProperty("purpose")
	val purpose: Int? = null,

	@field:JsonProperty("photo")
	val photo: String? = null,

	@field:JsonProperty("yourLike")
	val yourLike: Int? = null,

	@field:JsonProperty("status")
	val status: Int? = null,

	@field:JsonProperty("public_status")
	val publicStatus: String? = null,

	@field:JsonProperty("id")
	val id: Long? = null,

	@field:JsonProperty("type")
	val type: Int? = null,

	@field:JsonProperty("hasComment")
	val hasComment: Int? = null,

	@field:JsonProperty("photos")
	val photos: List<PhotosItem>? = null,

	@field:JsonProperty("user")
	val user: PublicUser? = null,

	@field:JsonProperty("likes")
	val likes: Int? = null,

	@field:JsonProperty("date")
	val date: String? = null,

	@field:JsonProperty("address")
	val address: String? = null,

	@field:JsonProperty("auto_number")
	val autoNumber: String? = null,

	@field:JsonProperty("favorite")
	var favorite: Boolean = false,

	@field:JsonProperty("coordinate")
	val coordinate: List<Double>? = null
)
