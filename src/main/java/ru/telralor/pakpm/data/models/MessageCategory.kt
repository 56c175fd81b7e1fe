/*
 * Jackson model of one message category, which points to its parent through parentId.
 */
package ru.telralor.pakpm.data.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

class MessageCategory {


    @JsonProperty("id")
    var id: Long = 0

    @JsonProperty("parent_id")
    var parentId: Long = 0

    @JsonProperty("hidden")
    var isHidden: Boolean = false

    @JsonProperty("name")
    var name: String = ""

    @JsonProperty("description")
    var desc: String = ""

    @JsonProperty("weight")
    var weight: Int = 0

    @JsonProperty("address_required")
    var isAddressRequired: Boolean = false

    @JsonProperty("promoted")
    var isPromoted: Boolean = false

    @JsonProperty("icon")
    var icon: String = ""

    /**
     * These two carry no JsonProperty mapping. childs starts empty and innerCategoriesNumber
     * starts at 0, and the list is mutable so child categories can be appended in place.
     */
    val childs: MutableList<MessageCategory> = ArrayList()
    var innerCategoriesNumber: Long = 0
}
