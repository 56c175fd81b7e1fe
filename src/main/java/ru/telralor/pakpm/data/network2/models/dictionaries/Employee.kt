/*
 * Maps one row with a Long id from INSP_ID, and three strings for start date, name and position.
 */
package ru.telralor.pakpm.data.network2.models.dictionaries

import com.fasterxml.jackson.annotation.JsonProperty

class Employee {
    @JsonProperty("INSP_ID")
    var id: Long = 0

    /**
     * DAT_BEG is kept unparsed, exactly as the JSON gives it.
     */
    @JsonProperty("DAT_BEG")
    var dateStart: String = ""

    @JsonProperty("INSP_NAME")
    var name: String = ""

    @JsonProperty("INSP_DOLZ")
    var appointment: String = ""
}
