/*
 * Holds a friend's profile as Jackson fills it from JSON through the no-argument constructor and
 * setters. Absent keys keep the zero, empty-string or empty-list defaults.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class FriendProfile {
    @JsonProperty("cars")
    var cars = 0

    @JsonProperty("carsAccuracy")
    var carsAccuracy = 0.0

    @JsonProperty("carsAccuracyProgress")
    var carsAccuracyProgress = 0

    @JsonProperty("carsAll")
    var carsAll = 0

    @JsonProperty("experienceLevel")
    var experienceLevel = 0

    @JsonProperty("experienceProgress")
    var experienceProgress = 0.0

    @JsonProperty("id")
    var id = 0

    @JsonProperty("name")
    var name = ""

    @JsonProperty("picture")
    var picture = ""

    @JsonProperty("bio")
    var bio = ""

    /**
     * Starts as an empty mutable list, so callers can iterate it even when the JSON has no
     * achievements key.
     */
    @JsonProperty("achievements")
    var achievements = ArrayList<Achievement>()

    class Achievement {
        @JsonProperty("id")
        var id = 0

        @JsonProperty("points")
        var points = 0

        @JsonProperty("text")
        var text = ""

        @JsonProperty("description")
        var description = ""

        // The JSON key is icons, but the field is named icon.
        @JsonProperty("icons")
        var icon = ""
    }
}
