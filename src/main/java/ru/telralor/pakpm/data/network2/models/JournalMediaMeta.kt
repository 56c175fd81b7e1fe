/*
 * Holds a track id under the _trackID key and a name.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class JournalMediaMeta(
    @JsonProperty("_trackID")
    val trackId: String,
    @JsonProperty("name")
    val name: String
)
