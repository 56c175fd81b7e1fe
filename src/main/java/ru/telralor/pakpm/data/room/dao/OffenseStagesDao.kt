/*
 * Gives access to offense stages, where the integer state column decides which query sees a row.
 * States up to 4 are justStarted, 5 to 52 are unfinished, 50 to 53 are counted by doneCount, and
 * exactly 60 are uploadingList and loadingList. Rows with a stream_id are kept apart: streamStages
 * returns them, while doneCount and unfinishedList skip them.
 */
package ru.telralor.pakpm.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date
import ru.telralor.pakpm.data.room.entities.OffenseStage

@Dao
interface OffenseStagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(offenseStage: OffenseStage): Long

    @Delete
    suspend fun delete(offenseStage: OffenseStage)

    /**
     * For example, a stage with state 10 dated before time becomes 102. State 4 is included here
     * even though justStarted also returns it.
     */
    @Query("UPDATE offense_stages SET state = 102 WHERE state >= 4 AND state < 53 AND date < :time")
    suspend fun cancelExpiredStages(time: Date)

    /**
     * This lookup is blocking, not suspend, so callers must run it off the main thread.
     */
    @Query("SELECT * FROM offense_stages WHERE id = :id LIMIT 1")
    fun withId(id: Long): OffenseStage?

    @Query("SELECT * FROM offense_stages WHERE offense_type = :offenseType AND auto_number = :autoNumber AND state > 4 AND state < 53")
    suspend fun unfinished(offenseType: Int, autoNumber: String): OffenseStage?

    @Query("SELECT * FROM offense_stages WHERE state = 60")
    suspend fun uploadingList(): List<OffenseStage>

    /**
     * Counts only rows without a stream_id whose state lies in 50..53.
     */
    @Query("SELECT COUNT(*) FROM offense_stages WHERE state >= 50 AND state <= 53 AND stream_id IS NULL")
    suspend fun doneCount(): Long

    @Query("SELECT * FROM offense_stages WHERE state <= 4")
    suspend fun justStarted(): List<OffenseStage>

    /**
     * Orders by offense_type and then date, so each type's stages come together oldest first. Its
     * upper bound is 60, not 53 as in unfinished, so states 53..59 are included.
     */
    @Query("SELECT * FROM offense_stages WHERE state > 4 AND state < 60 AND stream_id IS NULL ORDER BY offense_type, date ASC")
    suspend fun unfinishedList(): List<OffenseStage>

    @Query("SELECT * FROM offense_stages WHERE state = 60 ORDER BY date ASC")
    suspend fun loadingList(): List<OffenseStage>

    @Query("SELECT * FROM offense_stages WHERE stream_id IS NOT NULL")
    suspend fun streamStages(): List<OffenseStage>

    @Query("DELETE FROM offense_stages")
    suspend fun deleteAll()

    /**
     * Returns 0 when no stage carries this uuid.
     */
    @Query("SELECT COUNT(*) FROM offense_stages WHERE uuid = :uuid")
    suspend fun countWithUuid(uuid: String): Long
}
