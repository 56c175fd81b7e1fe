/*
 * Defines a Room database that holds only message entities and exposes them through MessagesDao,
 * converting their file-type field with the converter nested in MessageEntity.
 */
package ru.telralor.pakpm.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.telralor.pakpm.data.room.converters.DateConverter
import ru.telralor.pakpm.data.room.dao.MessagesDao
import ru.telralor.pakpm.data.room.entities.MessageEntity

@Database(
    entities = [MessageEntity::class],
    exportSchema = false, version = 1,
)
@TypeConverters(DateConverter::class, MessageEntity.FileTypeConverter::class)
abstract class InMemoryDatabase : RoomDatabase() {
    abstract fun messagesDao(): MessagesDao
}
