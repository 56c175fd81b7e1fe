/*
 * Jackson model of a rating reply: a description, an optional leader row and a list of rows. Every
 * property has a default, so a key missing from the JSON keeps that value.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedList

class RatingResponse {
    @JsonProperty("description")
    var description: String = ""
    @JsonProperty("lastPeriodLeader")
    var leader: Row? = null
    @JsonProperty("rows")
    var rows: List<Row> = LinkedList()
    /**
     * The empty constructor and mutable properties let Jackson build each row first and then set
     * every annotated field.
     */
    class Row () {
        @JsonProperty("cars")
        var cars: Int = 0

        @JsonProperty("dynamic")
        var dynamic: Int = 0

        @JsonProperty("id")
        var id: Long? = null

        @JsonProperty("isYou")
        var isYou: Boolean = false

        @JsonProperty("name")
        var name: String = ""

        @JsonProperty("nameHidden")
        var nameHidden: Boolean = false

        @JsonProperty("rating")
        var rating: Long = 0

        @JsonProperty("subtitle")
        var subtitle: String? = null

        @JsonProperty("topOffense")
        var topOffense: Int = 0

        @JsonProperty("value")
        var value: String = ""
    }
}
