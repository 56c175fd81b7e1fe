package ru.renviria.moshelper.workers

import org.junit.Test
import android.app.NotificationManager
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.services.SettingsService
import org.robolectric.Shadows.shadowOf

import ru.renviria.moshelper.ui.FixationTest
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.renviria.moshelper.ui.runQueued

class WaitTimeContinuationWorkerTest : FixationTest() {
    @Test
    fun waitingTypeContinuesLater() {
        val photo = recognise("Стоянка на тротуаре", "М456КХ199")
        // The first photo starts the type's wait, which a worker sees out.
        repeat(600) { if (stage()?.state != 10.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
        val dao = GlobalContext.get().get<OffenseStagesDao>()
        runBlocking { dao.save(stage()!!.apply { firstPhotoUTC -= TimeUnit.MINUTES.toMillis(300) }) }
        assertEquals(ListenableWorker.Result.success(), runQueued("wait_time_continuation") { c, p -> WaitTimeContinuationWorker(c, p) })
        assertEquals(50.toShort(), stage()!!.state)
        // The notification opens the photo screen for this stage.
        val notification = shadowOf(photo.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AutoPhotoActivity::class.java.name, intent.component!!.className)
        assertEquals(stage()!!.id, OffenseStageHelper.getOffenseStageId(intent))
    }
}

/** A stage that leaves its wait while the worker waits is left as it is, and nothing is notified. */
class WaitTimeStageChangedTest : FixationTest() {
    @Test
    fun stageRetakenDuringTheWaitStaysRetaken() {
        val photo = recognise("Стоянка на тротуаре", "М456КХ199")
        repeat(600) { if (stage()?.state != 10.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
        val stage = stage()!!
        val wait = TimeUnit.MINUTES.toMillis(SettingsService.offenseTypes[stage.offenseTypeId]!!.timeToComplete.toLong())
        val dao = GlobalContext.get().get<OffenseStagesDao>()
        // Four seconds of the wait remain.
        runBlocking { dao.save(stage.apply { firstPhotoUTC = GlobalContext.get().get<ServerTime>().realTime - wait + 4000 }) }
        val worker = Executors.newSingleThreadExecutor().submit(Callable { runQueued("wait_time_continuation") { c, p -> WaitTimeContinuationWorker(c, p) } })
        Thread.sleep(1500)
        // Meanwhile the user steps back to take the first photo again.
        photo.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(ListenableWorker.Result.success(), worker.get())
        assertEquals(4.toShort(), runBlocking { dao.withId(stage.id!!) }!!.state)
        assertTrue(shadowOf(photo.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
