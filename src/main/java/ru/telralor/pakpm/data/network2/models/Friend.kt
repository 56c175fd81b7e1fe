/*
 * Holds one friend's fields as Jackson reads them from JSON. Every field starts with a default, so
 * a key missing from the JSON leaves that default in place.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class Friend {
    @JsonProperty("id")
    var id = 0

    @JsonProperty("online_status")
    var isOnline = false

    @JsonProperty("level")
    var level = 0

    @JsonProperty("name")
    var name = ""

    @JsonProperty("picture")
    var picture = ""

    @JsonProperty("mutuality")
    var mutuality = Mutuality.UNKNOWN

    /**
     * Each constant carries an integer id. UNKNOWN (-1) stays set when the JSON has no mutuality
     * key.
     */
    enum class Mutuality(val id: Int) {
        FRIEND_REQUEST_FROM_ME(0), FRIEND_REQUEST_TO_ME(1), MUTUAL(2), UNKNOWN(-1);

    }
}
