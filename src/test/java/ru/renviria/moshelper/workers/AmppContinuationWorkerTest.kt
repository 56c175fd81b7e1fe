package ru.renviria.moshelper.workers

import android.app.Activity
import android.app.NotificationManager
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.ArrayNode
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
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

/** Fixes an unpaid car until its first photo starts the payment re-check, which a worker makes. */
fun FixationTest.checking(number: String): Activity {
    // The user's fixation setting: an unpaid car's fixation goes on at once.
    ApplicationProvider.getApplicationContext<App>().getSharedPreferences("Fixation", 0).edit().putBoolean("auto_transition_parking", true).apply()
    val photo = recognise("Неоплаченная парковка", number)
    // The photo timer runs on real time (longer than waitFor allows on a busy machine).
    repeat(600) { if (stage()?.state != 20.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
    assertEquals(20.toShort(), stage()!!.state)
    return photo
}

/** Its own JVM: an earlier fixation's screens would keep saving into the next one's stage. */
class AmppPaidParkingTest : FixationTest() {
    @Test
    fun paidParkingClosesTheStage() {
        val photo = checking("Т321ОР199")
        // The driver pays meanwhile: the stand-in's paid sessions get one.
        val server = BackendServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)
        val store = server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(server)
        val checks = store.javaClass.getDeclaredField("checks").apply { isAccessible = true }.get(store) as JsonNode
        (checks["parking"] as ArrayNode).addObject().put("number", "Т321ОР199").put("zone", "4001")
            .put("start", "2024-01-01T00:00:00+0300").put("end", "2099-01-01T00:00:00+0300")
        val id = stage()!!.id!!
        assertEquals(ListenableWorker.Result.success(), runQueued("ampp_continuation") { c, p -> AmppContinuationWorker(c, p) })
        assertEquals(101.toShort(), runBlocking { GlobalContext.get().get<OffenseStagesDao>().withId(id) }!!.state)
        assertEquals(0, shadowOf(photo.getSystemService(NotificationManager::class.java)).allNotifications.size)
    }
}

class AmppContinuationWorkerTest : FixationTest() {
    @Test
    fun unpaidParkingContinuesWithNotification() {
        val photo = checking("М456КХ199")
        assertEquals(ListenableWorker.Result.success(), runQueued("ampp_continuation") { c, p -> AmppContinuationWorker(c, p) })
        assertEquals(50.toShort(), stage()!!.state)
        val notification = shadowOf(photo.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(AutoPhotoActivity::class.java.name, intent.component!!.className)
        assertEquals(stage()!!.id, OffenseStageHelper.getOffenseStageId(intent))
    }
}
