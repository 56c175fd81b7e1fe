package ru.telralor.pakpm.data.room

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.telralor.pakpm.data.room.entities.OffenseFixation

@RunWith(RobolectricTestRunner::class)
class InspectorDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(
        ApplicationProvider.getApplicationContext(), InspectorDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.offenseFixationsDao()

    @After
    fun close() = db.close()

    private fun fixation(state: Short, time: Long) = OffenseFixation().apply {
        this.state = state
        date = Date(time)
    }

    @Test
    fun interruptedAndCompletedSplitAtStateSixty() = runBlocking {
        dao.save(fixation(OffenseFixation.STATE_CREATED, 1_000))
        dao.save(fixation(OffenseFixation.STATE_FIXATION_COMPLETED, 2_000))
        dao.save(fixation(OffenseFixation.STATE_PROTOCOL_DRAFT, 3_000))

        assertEquals(listOf(OffenseFixation.STATE_CREATED), dao.selectInterrupted().map { it.state })
        assertEquals(listOf(3_000L, 2_000L), dao.selectCreatedAfter(2_000).map { it.date.time })
        assertEquals(listOf(1_000L), dao.selectBefore(2_000).map { it.date.time })
    }
}
