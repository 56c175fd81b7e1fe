/*
 * Binds only COLOR_NAME to name, which stays empty if the key is absent.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class AutoColor {
    @JsonProperty("COLOR_NAME")
    var name: String = ""
}
