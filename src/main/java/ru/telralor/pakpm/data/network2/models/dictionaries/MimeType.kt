package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Pairs the value under MIME_TYPE_ALIAS with the one under MIME_TYPE, both as strings.
 */
class MimeType {

    @JsonProperty("MIME_TYPE_ALIAS")
    var alias: String = ""

    @JsonProperty("MIME_TYPE")
    var name: String = ""
}
