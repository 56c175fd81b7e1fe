/*
 * Receives a journal search result with a result flag, message and title text, an optional Stream
 * that describes the matching entry and an optional image string.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class JournalSearchResponse {

    @JsonProperty("result")
    var result = false
    @JsonProperty("message")
    var message = ""
    @JsonProperty("title")
    var title = ""
    /**
     * Null when the key is missing or null in the JSON, so callers must check it before reading
     * the entry.
     */
    @JsonProperty("stream")
    var stream: Stream? = null
    @JsonProperty("image")
    var image: String? = null

    class Stream {

        @JsonProperty("id")
        var id: Long = 0
        @JsonProperty("auto_number")
        var autoNumber = ""
        @JsonProperty("auto_number_type")
        var numberType = 0
        @JsonProperty("offense_type_id")
        var offenseTypeId = 0
        /**
         * Empty by default, and no length is enforced, so check the size before indexing latitude
         * or longitude.
         */
        @JsonProperty("coordinates")
        var coordinates = doubleArrayOf()
        @JsonProperty("date")
        var date = ""
        @JsonProperty("address")
        var address = ""
        @JsonProperty("photo")
        var photo = ""
    }
}
