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
