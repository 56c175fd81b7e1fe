package ru.renviria.moshelper.workers

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.App
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.renviria.moshelper.ui.FixationTest
import ru.renviria.moshelper.ui.runQueued

class AmppContinuationWorkerTest : FixationTest() {
    @Test
    fun unpaidParkingContinuesWithNotification() {
        // The user's fixation setting: an unpaid car's fixation goes on at once.
        ApplicationProvider.getApplicationContext<App>().getSharedPreferences("Fixation", 0).edit().putBoolean("auto_transition_parking", true).apply()
        val photo = recognise("Неоплаченная парковка", "М456КХ199")
        // The first photo starts the payment re-check, which a worker makes.
        waitFor("checking") { at(55.75, 37.62); stage()?.takeIf { it.state == 20.toShort() } }
        assertEquals(ListenableWorker.Result.success(), runQueued("ampp_continuation") { c, p -> AmppContinuationWorker(c, p) })
        assertEquals(50.toShort(), stage()!!.state)
        val notification = shadowOf(photo.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AutoPhotoActivity::class.java.name, intent.component!!.className)
        assertEquals(stage()!!.id, OffenseStageHelper.getOffenseStageId(intent))
    }
}
