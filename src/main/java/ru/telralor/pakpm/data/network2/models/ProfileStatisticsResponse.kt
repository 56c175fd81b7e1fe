/*
 * Statistics response: a list of entries, each pairing a string key and display name with an
 * integer value and weight.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class ProfileStatisticsResponse {
    @JsonProperty("stats")
    var stats: ArrayList<Entry> = ArrayList()

    /**
     * Each field defaults to an empty string or 0 when absent.
     */
    class Entry {
        @JsonProperty("key")
        var key: String = ""

        @JsonProperty("value")
        var value: Int = 0

        @JsonProperty("name")
        var name: String = ""

        @JsonProperty("weight")
        var weight: Int = 0
    }
}
