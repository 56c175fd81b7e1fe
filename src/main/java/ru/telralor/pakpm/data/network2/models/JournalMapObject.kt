/*
 * Holds a type, which only this class or Jackson can set, and coordinates.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class JournalMapObject {
    @JsonProperty("type")
    var type = 0
        private set

    @JsonProperty("coordinates")
    var coordinates: List<Double> = ArrayList()
}
