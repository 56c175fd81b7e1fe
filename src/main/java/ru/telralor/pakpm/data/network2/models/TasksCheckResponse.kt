/*
 * Jackson model of a task check reply: allowed, untested and prohibited type ids, plus allowed
 * zones keyed by string.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class TasksCheckResponse {

    @JsonProperty("allowed_types")
    var allowedTypes: List<Int> = listOf()

    /**
     * Unlike the other lists, this one is nullable and stays null when the key is absent.
     */
    @JsonProperty("untested_types")
    var untestedTypes: List<Int>? = null

    @JsonProperty("prohibit_types")
    var prohibitTypes = listOf<ProhibitType>()

    /**
     * Defaults to an empty map, so a reply without zones yields no entries rather than null.
     */
    @JsonProperty("allowed_zones")
    var  allowedZones: Map<String, AllowedZone> = mapOf()

    class AllowedZone {
        @JsonProperty("poly")
        var poly: List<List<Double>> = ArrayList()

        @JsonProperty("lines")
        var lines: List<List<Double>> = ArrayList()
    }

    class ProhibitType {
        @JsonProperty("type")
        var type: Int = 0

        @JsonProperty("description")
        var description: String = ""
    }
}
