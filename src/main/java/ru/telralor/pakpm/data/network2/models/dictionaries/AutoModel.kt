/*
 * Binds the single key MODAVTO_NAME to name. No identifier is read.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class AutoModel {

    @JsonProperty("MODAVTO_NAME")
    var name: String = ""
}
