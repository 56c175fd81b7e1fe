/*
 * Jackson-mapped settings for drawing a number plate: optional country block, inversion flag,
 * size, colour, decals, a validation pattern and text sections. The pattern arrives as a plain
 * string and is compiled into a case-insensitive Regex only when first read. The nested Country,
 * Decal and Section classes keep their defaults when their keys are absent from the JSON.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.text.Regex
import kotlin.text.RegexOption

class NumberPlateOptions
{
    @JsonProperty("country")
    var country: Country? = null

    @JsonProperty("invert")
    var invert: Boolean = false

    @JsonProperty("comment")
    var comment: String = ""

    @JsonProperty("size")
    var size: List<Int> = ArrayList()

    @JsonProperty("color")
    var color: String = ""

    @JsonProperty("decals")
    var decals: List<Decal> = ArrayList()

    @JsonProperty("regexp")
    var regexpString: String = ""

    // Excluded from JSON; built once on first access, so a later change to regexpString does not
    // update the already compiled Regex.
    @get:JsonIgnore(true)
    val regexp: Regex by lazy {
        Regex(regexpString, RegexOption.IGNORE_CASE)
    }

    @JsonProperty("sections")
    var sections: List<Section> = ArrayList()

    class Country
    {
        @JsonProperty("flag")
        var flag: Boolean = false

        @JsonProperty("position")
        var position: List<Int> = ArrayList()

        @JsonProperty("size")
        var size: List<Int> = ArrayList()
    }

    class Decal
    {
        @JsonProperty("type")
        var type: String = ""

        @JsonProperty("color")
        var color: String = ""

        @JsonProperty("start")
        var start: List<Int> = ArrayList()

        @JsonProperty("end")
        var end: List<Int> = ArrayList()
    }

    class Section
    {
        @JsonProperty("align")
        var align: Int = 0

        @JsonProperty("position")
        var position: List<Int> = ArrayList()

        @JsonProperty("size")
        var size: List<Int> = ArrayList()

        // Read from the "font" key; when that key is missing the size stays 32.
        @JsonProperty("font")
        var fontSize: Int = 32
    }
}
