/*
 * Defines the main Room database for offense stages, offenses and geochats, with one DAO per
 * table. Room generates the implementation, and Date and string-map fields are stored through the
 * two listed converters.
 */
package ru.telralor.pakpm.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telralor.pakpm.data.room.converters.DateConverter
import ru.telralor.pakpm.data.room.converters.StringMapConverter
import ru.telralor.pakpm.data.room.dao.GeochatDao
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.dao.OffensesDao
import ru.telralor.pakpm.data.room.entities.Geochat
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.room.entities.OffenseStage

/**
 * Any change to these entities' columns needs a higher version here, because Room checks the
 * stored schema against it when the database opens.
 */
@Database(entities = [OffenseStage::class, Offense::class, Geochat::class], version = 9)
@TypeConverters(DateConverter::class, StringMapConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun offenseStagesDao(): OffenseStagesDao
    abstract fun offensesDao(): OffensesDao
    abstract fun geochatDao(): GeochatDao
}
