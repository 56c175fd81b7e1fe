/*
 * Jackson model of a geochat problem type, with nested AdditionalField entries that describe extra
 * inputs. needPhoto and placeholder are nullable, unlike most fields, so an absent key stays
 * distinct from false or an empty string.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

class GeochatProblem {
    @JsonProperty("_id")
    var id: Int = 0

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("description")
    var description: String = ""

    @JsonProperty("picture")
    var picture: String = ""

    @JsonProperty("hidden")
    var isHidden: Boolean = false

    @JsonProperty("weight")
    var weight: Int = 0

    /**
     * Defaults to true, so needLocation stays true unless the JSON sets it false.
     */
    @JsonProperty("needLocation")
    var needLocation: Boolean = true

    @JsonProperty("needPhoto")
    var needPhoto: Boolean? = null

    @JsonProperty("placeholder")
    var placeholder: String? = null

    @JsonProperty("additional_fields")
    var additionalFields: List<AdditionalField> = emptyList()

    class AdditionalField {
        @JsonProperty("type")
        var type: String = ""

        @JsonProperty("caption")
        var caption: String = ""

        @JsonProperty("placeholder")
        var placeholder: String = ""

        @JsonProperty("name")
        var name: String = ""

        // Read from the JSON key "enum", and empty when that key is absent.
        @JsonProperty("enum")
        var values: List<String> = emptyList()
    }
}
