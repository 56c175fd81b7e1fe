/*
 * Defines a separate Room database at version 5 for offense fixations only; their Date fields are
 * stored as epoch milliseconds through DateConverter.
 */
package ru.telralor.pakpm.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telralor.pakpm.data.room.converters.DateConverter
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation

@Database(entities = [OffenseFixation::class], version = 5)
@TypeConverters(DateConverter::class)
abstract class InspectorDatabase : RoomDatabase() {
    abstract fun offenseFixationsDao(): OffenseFixationsDao
}
