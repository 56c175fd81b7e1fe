/*
 * A named URL entry mapped from JSON; both fields default to empty strings.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty

class Directory {
    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("url")
    var url: String = ""
}
