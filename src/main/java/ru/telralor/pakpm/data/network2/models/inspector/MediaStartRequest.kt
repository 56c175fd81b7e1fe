/*
 * Jackson request body carrying a case id, a count and an optional name; the numeric fields start
 * at zero.
 */
package ru.telralor.pakpm.data.network2.models.inspector

import com.fasterxml.jackson.annotation.JsonProperty

class MediaStartRequest {

    @JsonProperty("deloId")
    var caseId: Long = 0

    @JsonProperty("cnt")
    var count: Int = 0

    @JsonProperty("name")
    val name: String? = null
}
