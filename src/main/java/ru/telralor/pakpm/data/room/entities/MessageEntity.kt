/*
 * Models a message as both a Room row in the messages table and a JSON object, with each property
 * carrying matching column and JSON names. The nested converter uses a shared Jackson mapper to
 * turn the list of attached files into one JSON string and back, so the whole list fits in a
 * single text column.
 */
package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import ru.telralor.pakpm.data.delegates.objectMapper
import java.util.ArrayList
import java.util.Date

@Entity(tableName = "messages")
class MessageEntity {
    /**
     * Room calls these two methods to store List<File> as text and read it back; they must stay
     * inverse, since a string written by one is parsed by the other.
     */
    class FileTypeConverter {
        private val mapper by objectMapper()

        @TypeConverter
        fun fromFileList(file: List<File>): String {
            return mapper.writeValueAsString(file)
        }

        @TypeConverter
        fun toFileList(value: String): List<File> {
            // The anonymous TypeReference keeps the element type File at runtime; without it
            // Jackson would return maps instead of File objects.
            return mapper.readValue(value, object : TypeReference<List<File>>() {})
        }
    }

    class File  {
        @JsonProperty("thumb")
        var thumbnail = ""

        @JsonProperty("full")
        var full = ""
    }

    @ColumnInfo(name = "id")
    @PrimaryKey
    @JsonProperty("id")
    var id = 0L

    @ColumnInfo(name = "externalId")
    @JsonProperty("externalId")
    var externalId = 0L

    /**
     * The Kotlin name differs from the column and JSON key category, so queries must use category.
     */
    @ColumnInfo(name = "category")
    @JsonProperty("category")
    var categoryId = 0L

    @ColumnInfo(name = "deleted")
    @JsonProperty("deleted")
    var isDeleted = false

    @ColumnInfo(name = "latitude")
    @JsonProperty("latitude")
    var latitude = 0.0

    @ColumnInfo(name = "longitude")
    @JsonProperty("longitude")
    var longitude = 0.0

    @ColumnInfo(name = "status")
    @JsonProperty("status")
    var status = 0

    @ColumnInfo(name = "title")
    @JsonProperty("title")
    var title = ""

    @ColumnInfo(name = "message")
    @JsonProperty("message")
    var message = ""

    @ColumnInfo(name = "name")
    @JsonProperty("name")
    var name = ""

    @ColumnInfo(name = "email")
    @JsonProperty("email")
    var email = ""

    @ColumnInfo(name = "phone")
    @JsonProperty("phone")
    var phone = ""

    @ColumnInfo(name = "postal")
    @JsonProperty("postal")
    var postal = ""

    @ColumnInfo(name = "address")
    @JsonProperty("address")
    var address = ""

    @ColumnInfo(name = "createDate")
    @JsonProperty("createDate")
    var createDate = Date()

    @ColumnInfo(name = "sentDate")
    @JsonProperty("sentDate")
    var sentDate = Date()

    @ColumnInfo(name = "thumb")
    @JsonProperty("thumb")
    var thumb = ""

    @ColumnInfo(name = "files")
    @JsonProperty("files")
    var files: List<File> = ArrayList()
}
