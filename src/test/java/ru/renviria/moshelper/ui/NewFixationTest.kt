package ru.renviria.moshelper.ui

import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.App

/** "New fixation" while a type waits between its photos: the waiting stage stays, the photo screen closes. */
class NewFixationTest : FixationTest() {
    @Test
    fun newFixationLeavesTheWaitingStage() {
        val photo = recognise("Стоянка на тротуаре", "А123ВС777")
        // After the first photo the type waits its time to complete.
        repeat(600) { if (stage()?.state != 10.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
        val button = waitFor("await mode") { find(photo, "Новая фиксация")?.takeIf { it.isShown } }
        record(photo, "new-fixation")
        assertEquals(10, stage()!!.state.toInt())
        button.performClick()
        assertTrue(photo.isFinishing)
        assertNull(shadowOf(photo).nextStartedActivity)
        // The stage waits on, its continuation queued.
        assertEquals(10, stage()!!.state.toInt())
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext<App>())
        assertTrue(work.getWorkInfosByTag("wait_time_continuation").get().any { !it.state.isFinished })
    }
}
