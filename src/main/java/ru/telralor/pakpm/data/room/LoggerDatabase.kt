/*
 * Defines a Room database that holds only log events, with LoggerDao as its single access point;
 * dates become epoch milliseconds, so queries can order them numerically.
 */
package ru.telralor.pakpm.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telralor.pakpm.data.room.converters.DateConverter
import ru.telralor.pakpm.data.room.dao.LoggerDao
import ru.telralor.pakpm.data.room.entities.LogEventEntity

@Database(entities = [LogEventEntity::class], version = 1)
@TypeConverters(DateConverter::class)
abstract class LoggerDatabase : RoomDatabase() {
    abstract fun loggerDao(): LoggerDao
}
