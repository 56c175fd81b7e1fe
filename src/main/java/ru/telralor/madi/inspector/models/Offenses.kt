/*
 * Holds the offense catalog as Jackson binds it from JSON, with a list of offense cards and a list
 * of protocol descriptions. A card can hold further cards under the same offenses key, so the
 * catalog can form a tree of any depth. A card names its protocols only as a list of integers,
 * while each Protocol carries its own integer id and its display and print settings.
 */
package ru.telralor.madi.inspector.models

import com.fasterxml.jackson.annotation.JsonProperty

class Offenses {
    @JsonProperty("offenses")
    var offenses = listOf<Card>()
    @JsonProperty("protocols")
    var protocols = listOf<Protocol>()

    class Card {
        // Child cards of the same type; an absent key leaves the empty list.
        @JsonProperty("offenses")
        val offenses = listOf<Card>()

        @JsonProperty("article")
        var article: String? = null

        @JsonProperty("koap_st")
        var koap: String? = null

        @JsonProperty("offense_text")
        var offenseText: String? = null

        @JsonProperty("offense_text_end")
        var offenseTextEnd: String? = null

        @JsonProperty("id")
        var id: String? = null

        @JsonProperty("icon")
        var icon: String? = null

        @JsonProperty("multiselect")
        var multiselect: Boolean? = null

        @JsonProperty("name")
        var name: String? = null

        // Nullable, so null means the JSON key was absent or set to null.
        @JsonProperty("pnpa")
        var pnpa: Int? = null

        @JsonProperty("protocols")
        var protocols = listOf<Int>()

        @JsonProperty("stotv")
        var stotv: Int? = null

        @JsonProperty("title")
        var title: String? = null

        // Falls back to 0 when the JSON has no delay_in_seconds key.
        @JsonProperty("delay_in_seconds")
        var delayInSeconds = 0L
    }

    /**
     * Every field starts as 0 or an empty string rather than null, so a key missing from the JSON
     * leaves that default in place.
     */
    class Protocol {
        @JsonProperty("id")
        var id = 0

        @JsonProperty("icon")
        var icon = ""

        @JsonProperty("title")
        var title = ""

        @JsonProperty("filename")
        var filename = ""

        @JsonProperty("api_method")
        var apiMethod = ""

        @JsonProperty("print_template")
        var printTemplate = ""
    }
}
