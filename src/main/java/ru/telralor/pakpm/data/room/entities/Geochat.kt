/*
 * Defines the Room row for the geochat table: one mutable message object with a caller-assigned
 * id, a random UUID made per instance, numeric type and category codes, the text, a photo count
 * and an insertion-ordered map of extra string fields.
 */
package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.LinkedHashMap
import java.util.UUID

@Suppress("BooleanMethodIsAlwaysInverted", "CanBeParameter")
@Entity(tableName = "geochat")
class Geochat {
    /*Идентификатор*/
    @PrimaryKey
    var id: Long = 0

    /*Уникальный ID пары сообщений*/
    @ColumnInfo(name = "uuid")
    var uuid = UUID.randomUUID().toString()

    /*Статус сообщения*/
    @ColumnInfo(name = "type")
    var type = 0

    /*Категория*/
    @ColumnInfo(name = "category")
    var category = 0

    /*Отображение имени*/
    @ColumnInfo(name = "name_is_hidden")
    var nameIsHidden = false

    /*Текст сообщения*/
    @ColumnInfo(name = "message")
    var message = ""

    /*Количество отправляемых фото*/
    @ColumnInfo(name = "images_number")
    var imagesNumber = 0

    /*Дополнительные поля*/
    @ColumnInfo(name = "additional_fields")
    var additionalFields: MutableMap<String, String> = LinkedHashMap()
}
