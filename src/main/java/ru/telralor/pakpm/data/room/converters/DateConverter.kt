/*
 * Lets Room store Date fields as their epoch-millisecond Long value and rebuild the Date when
 * reading.
 */
package ru.telralor.pakpm.data.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromDate(date: Date): Long = date.time

    @TypeConverter
    fun toDate(value: Long): Date = Date(value)
}
