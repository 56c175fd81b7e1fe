/*
 * Jackson-mapped category with an id read from the "_id" key and a title.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

class OffenseCategory
{
    @JsonProperty("_id")
    var id: Int = 0

    @JsonProperty("title")
    var title: String = ""
}
