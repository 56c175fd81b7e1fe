/*
 * Describes the user that PublicFeedResponse and PublicOffense embed, with every field nullable
 * and null when its key is missing.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PublicUser(

	@field:JsonProperty("level")
	val level: Int? = null,

	@field:JsonProperty("name")
	val name: String? = null,

	@field:JsonProperty("id")
	val id: Int? = null,

	@field:JsonProperty("fixTimes")
	val fixTimes: Int? = null,

	@field:JsonProperty("picture")
	val picture: String? = null
)
