/*
 * Read-only model of a points dynamics response: notification entries, graph series grouped under
 * string keys, and offense entries. The outer collections are vals that default to empty. Nested
 * properties have private setters, so other classes cannot change them once the object is built.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class PointsDynamics {
    @JsonProperty("notifications")
    val notifications: List<NotificationEntry> = emptyList()

    /**
     * Empty map when absent; each key maps to a list of GraphEntry period and points pairs.
     */
    @JsonProperty("graph")
    val graph: Map<String, List<GraphEntry>> = emptyMap()

    @JsonProperty("offenses")
    val offenses: List<OffenseEntry> = emptyList()

    class NotificationEntry {
        @JsonProperty("type")
        var type: Int? = null
            private set

        @JsonProperty("text")
        var text: String? = null
            private set

        @JsonProperty("link")
        var link: String? = null
            private set

        // These JSON keys are hyphenated, so only the annotations bind them to the camelCase
        // properties.
        @JsonProperty("background-image")
        var backgroundImage: String? = null
            private set

        @JsonProperty("background-color")
        var backgroundColor: String? = null
            private set

        @JsonProperty("text-color")
        var textColor: String? = null
            private set
    }

    class GraphEntry {
        @JsonProperty("period")
        var period: String? = null
            private set

        @JsonProperty("points")
        var points: Int = 0
            private set
    }

    class OffenseEntry {
        /**
         * Declared val with a default of -1, unlike the settable fields beside it.
         */
        @JsonProperty("id")
        val id: Int = -1

        @JsonProperty("title")
        var title: String? = null
            private set

        @JsonProperty("points")
        var points: Int = 0
            private set

        @JsonProperty("icon")
        var icon: String? = null
            private set

        @JsonProperty("dynamic")
        var dynamic: Int = 0
            private set
    }
}
