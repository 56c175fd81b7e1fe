/*
 * Stores one logged action as a Room row in log_events: an event name with two string arguments,
 * plus the coordinates and time it happened. Only id, event and the two arguments also carry
 * explicit JSON names.
 */
package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date

@Entity(tableName = "log_events")
class LogEventEntity {
    /**Идентификатор записи*/
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JsonProperty("id")
    var id = 0L

    /**Широта*/
    @ColumnInfo(name = "latitude")
    var latitude = 0.0

    /**Долгота*/
    @ColumnInfo(name = "longitude")
    var longitude = 0.0

    /**Дата и время события*/
    @ColumnInfo(name = "date")
    var date = Date()

    /**Действие*/
    @ColumnInfo(name = "event")
    @JsonProperty("event")
    var event = ""

    /**Аргумент*/
    @ColumnInfo(name = "arg1")
    @JsonProperty("arg1")
    var arg1 = ""

    /**Аргумент*/
    @ColumnInfo(name = "arg2")
    @JsonProperty("arg2")
    var arg2 = ""
}
