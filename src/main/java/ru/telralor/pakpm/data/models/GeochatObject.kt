/*
 * Jackson model of one geochat post, holding its author, photos, comments, like data and location,
 * with nested Author, Comment and Photo classes. Every field has a non-null default, so keys
 * absent from the JSON leave 0, false, empty strings or empty lists rather than null.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class GeochatObject {
    class Author {
        @JsonProperty("id")
        var id: Long = 0

        @JsonProperty("name")
        var name: String = ""

        @JsonProperty("level")
        var level: Int = 0

        @JsonProperty("picture")
        var picture: String = ""
    }

    class Comment {

        @JsonProperty("id")
        var id: Long = 0

        @JsonProperty("hiddenName")
        var nameIsHidden: Boolean = false

        /**
         * The raw JSON "date" number is copied as it is, and no unit is applied here.
         */
        @JsonProperty("date")
        var dateTimestamp: Long = 0

        @JsonProperty("message")
        var message: String = ""

        @JsonProperty("author")
        var author: Author = Author()

        @JsonProperty("isYou")
        var isYou: Boolean = false
    }

    class Photo {

        @JsonProperty("thumb")
        var thumb: String = ""

        @JsonProperty("full")
        var full: String = ""
    }

    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("type")
    var type: Int = 0

    @JsonProperty("category")
    var category: Int = 0

    @JsonProperty("hiddenName")
    var nameIsHidden: Boolean = false

    @JsonProperty("date")
    var dateTimestamp: Long = 0

    @JsonProperty("isReported")
    var isReported: Boolean = false

    @JsonProperty("message")
    var message: String = ""

    @JsonProperty("likes")
    var likes: Int = 0

    @JsonProperty("yourlike")
    var yourLike: Int = 0

    /**
     * Length and order of the coordinates are whatever the JSON holds, and the list is empty when
     * the key is absent.
     */
    @JsonProperty("location")
    var location: List<Double> = ArrayList()

    @JsonProperty("author")
    var author: Author = Author()

    @JsonProperty("photos")
    var photos: List<Photo> = ArrayList()

    /**
     * Only comments is a mutable list, so entries can be appended to a loaded post in place.
     */
    @JsonProperty("comments")
    var comments: MutableList<Comment> = ArrayList()

}
