/*
 * Holds two lists read from JSON, offenses and users, and each item carries its coordinates as a
 * list of doubles. Both lists start empty when their keys are missing.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class FriendsMapResponse {

    @JsonProperty("offenses")
    var offenseList: List<Offense> = listOf()

    @JsonProperty("users")
    var userList: List<User> = listOf()

    class Offense {
        @JsonProperty("type")
        var type = 0

        @JsonProperty("coordinates")
        var coordinates: List<Double> = listOf()
    }

    class User {
        @JsonProperty("id")
        var id = 0

        @JsonProperty("online_status")
        var isOnline = false

        @JsonProperty("name")
        var name = ""

        @JsonProperty("picture")
        var picture = ""

        /**
         * Taken as given from the JSON array, with no size check here.
         */
        @JsonProperty("coordinates")
        var coordinates: List<Double> = listOf()
    }
}
