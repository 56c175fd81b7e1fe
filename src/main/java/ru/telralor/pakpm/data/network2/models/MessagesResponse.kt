/*
 * Receives a batch of messages, with rows deserialized directly into MessageEntity objects and a
 * result string.
 */
package ru.telralor.pakpm.data.network2.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import ru.telralor.pakpm.data.room.entities.MessageEntity

class MessagesResponse {

    @JsonProperty("rows")
    var rows: MutableList<MessageEntity> = ArrayList()
    @JsonProperty("result")
    var result = ""
}
