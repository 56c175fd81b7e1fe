/*
 * Gives access to log_events: bounded oldest-first reads, lookups, deletions and saves that
 * replace rows with the same key. select, withId, deleteAll and insertOrReplace are blocking
 * rather than suspend, so callers must run them off the main thread.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ru.telralor.pakpm.data.room.entities.LogEventEntity

@Dao
interface LoggerDao {
    /**
     * Returns at most cnt rows, earliest date first; for example, cnt = 50 yields the 50 oldest
     * events.
     */
    @Query("SELECT * FROM log_events ORDER BY date limit :cnt")
    fun select(cnt: Int): List<LogEventEntity>

    @Query("SELECT * FROM log_events")
    suspend fun selectAll(): List<LogEventEntity>

    @Query("SELECT * FROM log_events WHERE id = :id")
    fun withId(id: Long): LogEventEntity

    @Query("DELETE FROM log_events WHERE id=:id")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM log_events")
    fun deleteAll()

    /**
     * Replaces any row with the same primary key and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(logEvent: LogEventEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(logEvents: List<LogEventEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(logEvents: List<LogEventEntity>)
}
