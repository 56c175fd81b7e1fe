/*
 * Gives suspend access to the geochat table: read all rows or one by id, save a row, delete given
 * rows or clear the table. save replaces any row with the same primary key and returns the row id.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telralor.pakpm.data.room.entities.Geochat

@Dao
interface GeochatDao {
    @Query("SELECT * FROM geochat")
    suspend fun all(): List<Geochat>

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM geochat WHERE id = :id")
    suspend fun withId(id: Long): Geochat?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(geochat: Geochat): Long

    /**
     * Rows are matched by primary key, and passing no arguments deletes nothing.
     */
    @Delete
    suspend fun delete(vararg geochats: Geochat)

    @Query("DELETE FROM geochat")
    suspend fun deleteAll()
}
