/*
 * Gives access to the messages table: observe one message by id, clear the table, or save a batch
 * that replaces rows with matching keys.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telralor.pakpm.data.room.entities.MessageEntity

@Dao
interface MessagesDao {
    /**
     * The LiveData re-runs the query whenever the messages table changes and delivers null while
     * no row has this id.
     */
    @Query("SELECT * FROM messages WHERE id = :id")
    fun withId(id: Long): LiveData<MessageEntity>

    /**
     * Both writes here are blocking and must run off the main thread.
     */
    @Query("DELETE FROM messages")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(messages: List<MessageEntity>)
}
