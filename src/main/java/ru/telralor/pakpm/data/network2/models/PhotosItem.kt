/*
 * Holds two nullable strings read from the JSON keys thumb and full, both null by default.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PhotosItem(
    @JsonProperty("thumb")
    val thumb: String? = null,

    @JsonProperty("full")
    val full: String? = null
)
