/*
 * Describes protocol entry forms as Jackson binds them from the JSON key forms. Each page has a
 * title, icon, type and a list of fields, and a field can hold more fields, so forms nest to any
 * depth. Options and validation rules sit in their own nested objects. Every Field instance also
 * takes a sequence number from a counter shared by all fields, and that number is kept out of
 * JSON.
 */
package ru.telralor.madi.inspector.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty

class ProtocolForm {
    @JsonProperty("forms")
    var pages = listOf<Page>()

    class Page {
        @JsonProperty("title")
        var title = ""

        @JsonProperty("icon")
        var icon = ""

        @JsonProperty("type")
        var type = ""

        @JsonProperty("fields")
        var fields = listOf<Field>()
    }

    class Field {
        /**
         * The counter lives in the companion, so all Field instances share it for the life of the
         * process.
         */
        companion object {
            private var counter: Long = 0;
        }

        /**
         * Takes the counter's current value and then increments it, so the first Field built gets
         * 0 and the second gets 1. Nested fields and fields that Jackson creates also advance the
         * counter.
         */
        @JsonIgnore
        val counterId = counter++

        @JsonProperty("action")
        var action: String? = null

        @JsonProperty("label")
        var label: String? = null

        @JsonProperty("name")
        var name: String? = null

        @JsonProperty("type")
        var type: String? = null

        @JsonProperty("mandatory")
        var mandatory: Boolean? = null

        /**
         * Bound from the JSON key validate.
         */
        @JsonProperty("validate")
        var validation: Validation? = null

        @JsonProperty("options")
        var options: Options? = null

        @JsonProperty("dictionary")
        var dictionary: String? = null

        @JsonProperty("converter")
        var converter: String? = null

        /**
         * Bound from the JSON key getValue, not copyValue.
         */
        @JsonProperty("getValue")
        var copyValue: String? = null

        /**
         * Child fields of the same type, with an empty list when the key is absent.
         */
        @JsonProperty("fields")
        var fields = listOf<Field>()

        @JsonProperty("filter")
        var filter: String? = null

        @JsonProperty("saveValue")
        var saveValue: Boolean? = null

        /**
         * Typed Any?, so Jackson keeps whatever JSON type appears here, such as a string, number,
         * boolean, map or list.
         */
        @JsonProperty("default")
        var default: Any? = null

        @JsonProperty("value")
        var value: String? = null

        @JsonProperty("storageKeyForId")
        var storageKeyForId: String? = null

        @JsonProperty("autocompleteType")
        var autocompleteType: String? = null

        @JsonProperty("autocompleteConditionKey")
        var autocompleteConditionKey: String? = null

        @JsonProperty("visibilityConditionKey")
        var visibilityConditionKey: String? = null

        @JsonProperty("visibilityConditionValue")
        var visibilityConditionValue: String? = null

        @JsonProperty("visibilityConditionInvert")
        var visibilityConditionInvert: Boolean? = null

        @JsonProperty("storageKey")
        var storageKey: String? = null

        @JsonProperty("persistent")
        var persistent: Boolean? = null

        @JsonProperty("placeholder")
        var placeholder: String? = null

        @JsonProperty("novalue")
        var novalue: String? = null

        /**
         * Held as text, not as a number.
         */
        @JsonProperty("float")
        var float: String? = null
    }

    class Options {
        @JsonProperty("editable")
        var editable: Boolean? = null

        /**
         * Defaults to an empty list, as values does, when the key is missing.
         */
        @JsonProperty("labels")
        var labels = listOf<String>()

        @JsonProperty("values")
        var values = listOf<String>()

        @JsonProperty("additionalValue")
        var additionalValue: String? = null

        /**
         * Bound from the lowercase JSON key maxlength.
         */
        @JsonProperty("maxlength")
        var maxLength: Int? = null

        @JsonProperty("minlength")
        var minlength: Int? = null

        @JsonProperty("date")
        var date: String? = null

        @JsonProperty("time")
        var time: String? = null

        @JsonProperty("min")
        var min: String? = null

        @JsonProperty("type")
        var type: String? = null
    }

    /**
     * Every rule is a nullable string, including the moreThen and lessThen bounds, so any numeric
     * comparison must parse them first.
     */
    class Validation {
        @JsonProperty("regexp")
        var regexp: String? = null

        @JsonProperty("failure")
        var failure: String? = null

        @JsonProperty("moreThen")
        var moreThen: String? = null

        @JsonProperty("lessThen")
        var lessThen: String? = null
    }
}
