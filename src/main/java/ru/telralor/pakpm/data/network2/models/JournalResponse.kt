/*
 * Receives one journal entry from the server. Every field has a non-null default, so keys missing
 * from the JSON keep an empty string, zero, false or the value given here. convertWith turns it
 * into an Offense entity.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedList

/**
 * NON_NULL applies only when this object is written, and none of its fields can hold null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
class JournalResponse {
    @JsonProperty("_id")
    var id: Long = 0
    @JsonProperty("auto_number")
    var autoNumber = ""
    @JsonProperty("number_type")
    var numberType = "1"
    @JsonProperty("photo")
    var photo = ""
    @JsonProperty("status")
    var status: Short = 0
    @JsonProperty("public_status")
    var publicStatus = ""
    @JsonProperty("is_fined")
    var isFined = false
    @JsonProperty("finedTimes")
    var finedTimes = 0
    @JsonProperty("fixTimes")
    var fixTimes = 0
    /**
     * convertWith reads index 0 as latitude and index 1 as longitude.
     */
    @JsonProperty("coordinates")
    var coordinates = doubleArrayOf(0.0, 0.0)
    @JsonProperty("date")
    var date = ""
    @JsonProperty("updated")
    var updated = ""
    @JsonProperty("type")
    var type: Short = 0
    @JsonProperty("address")
    var address = ""
    @JsonProperty("ﬁne_amount")
    var fineAmount = 0
    @JsonProperty("comment")
    var comment = ""
    @JsonProperty("favorite")
    var isFavorite = false
    @JsonProperty("isPublic")
    var isPublic = 0
    @JsonProperty("deleted")
    var isDeleted = false
    @JsonProperty("canPublish")
    var canPublish = 0
    /**
     * Kept as untyped items, because convertWith only writes the whole list back out as JSON text.
     */
    @JsonProperty("photos")
    var photos: LinkedList<Any> = LinkedList()
    @JsonProperty("combinedStream")
    var combinedStream = false
}
