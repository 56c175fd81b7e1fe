package ru.renviria.moshelper.workers

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.ui.runQueued
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import java.util.Date
import java.util.concurrent.TimeUnit

class OffenseStageCleaningWorkerTest : AppTest() {
    @Test
    fun stagesLeftFromEarlierDaysExpire() {
        signIn()
        launch()
        val dao = GlobalContext.get().get<OffenseStagesDao>()
        val yesterday = Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1))
        fun stage(state: Int, date: Date) = runBlocking {
            dao.save(OffenseStage(OffenseType.withId(2)).apply { this.state = state.toShort(); this.date = date })
        }
        val old = stage(50, yesterday)
        val recorded = stage(53, yesterday)
        val today = stage(50, Date())
        // The launcher queued the periodic cleaning at the start.
        assertEquals(androidx.work.ListenableWorker.Result.success(), runQueued("offense_stage_cleaning") { c, p -> OffenseStageCleaningWorker(c, p) })
        val states = runBlocking { listOf(old, recorded, today).map { dao.withId(it)!!.state.toInt() } }
        assertEquals(listOf(102, 53, 50), states)
    }
}
