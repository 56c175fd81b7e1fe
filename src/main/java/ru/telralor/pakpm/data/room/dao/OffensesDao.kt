/*
 * Gives suspend access to the offenses table: find one by id, save or delete any number of rows in
 * one call, or clear the table. save replaces rows with the same primary key.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telralor.pakpm.data.room.entities.Offense

@Dao
interface OffensesDao {
    /**
     * Returns null when no offense has this id.
     */
    @Query("SELECT * FROM offenses WHERE id = :id")
    suspend fun withId(id: Long): Offense?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(vararg offenses: Offense)

    /**
     * Rows are matched by primary key, and rows not present are skipped.
     */
    @Delete
    suspend fun delete(vararg offenses: Offense)

    @Query("DELETE FROM offenses")
    suspend fun deleteAll()
}
