/*
 * Jackson-bound region entry; absent id or title stay 0 and empty.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty

class CityRegion {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("title")
    var title: String = ""
}
