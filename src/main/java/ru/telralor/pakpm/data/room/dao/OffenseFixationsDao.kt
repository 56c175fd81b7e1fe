/*
 * Gives suspend access to offense fixations. State 60 splits the rows: selectInterrupted returns
 * states below 60, and selectCreatedAfter returns only states of 60 or above. Dates are compared
 * as epoch milliseconds, and every dated list comes back newest first.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telralor.pakpm.data.room.entities.OffenseFixation

@Dao
interface OffenseFixationsDao {
    @Query("DELETE FROM offense_fixations")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(fixation: OffenseFixation): Long

    @Delete
    suspend fun delete(fixation: OffenseFixation)

    /**
     * Returns null when no row matches.
     */
    @Query("SELECT * FROM offense_fixations WHERE id = :id LIMIT 1")
    suspend fun withId(id: Long): OffenseFixation?

    @Query("SELECT * FROM offense_fixations ORDER BY date DESC")
    suspend fun selectAll(): List<OffenseFixation>

    /**
     * This query has no ORDER BY, so row order is unspecified.
     */
    @Query("SELECT * FROM offense_fixations WHERE state < 60")
    suspend fun selectInterrupted(): List<OffenseFixation>

    /**
     * time is in epoch milliseconds; for example, time = 1000 keeps rows dated 1000 or later whose
     * state is at least 60.
     */
    @Query("SELECT * FROM offense_fixations WHERE date >= :time AND state >= 60 ORDER BY date DESC")
    suspend fun selectCreatedAfter(time: Long): List<OffenseFixation>

    /**
     * selectAfter uses >= and selectBefore uses <, so together they return each row exactly once
     * for the same time.
     */
    @Query("SELECT * FROM offense_fixations WHERE date >= :time ORDER BY date DESC")
    suspend fun selectAfter(time: Long): List<OffenseFixation>

    @Query("SELECT * FROM offense_fixations WHERE date < :time ORDER BY date DESC")
    suspend fun selectBefore(time: Long): List<OffenseFixation>
}
