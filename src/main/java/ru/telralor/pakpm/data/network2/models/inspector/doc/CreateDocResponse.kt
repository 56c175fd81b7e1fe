/*
 * Holds a create-document reply: the document and case numbers, the case id and an error list,
 * which default to empty or 0 when absent.
 */
package ru.telralor.pakpm.data.network2.models.inspector.doc

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

@Suppress("PropertyName")
class CreateDocResponse {

    @JsonProperty("docN")
    var documentNumber: String = ""

    @JsonProperty("deloId")
    var caseId: Long = 0

    @JsonProperty("deloN")
    var caseNumber: String = ""

    @JsonProperty("errors")
    var errors: ArrayList<String> = arrayListOf()
}
