/*
 * Receives one live-map marker: its status and type codes plus a coordinate list under the key
 * coords, empty by default.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedList

class LivemapObject {
    @JsonProperty("status")
    var status: Int = 0
    @JsonProperty("type")
    var type: Int = 0
    @JsonProperty("coords")
    var coordinates: LinkedList<Double> = LinkedList()
}
