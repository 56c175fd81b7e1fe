package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The DOC_TIP key is bound as a string id, paired with its display name.
 */
class DocumentType {

    @JsonProperty("DOC_TIP")
    var id: String = ""

    @JsonProperty("DOC_TIP_NAME")
    var name: String = ""
}
