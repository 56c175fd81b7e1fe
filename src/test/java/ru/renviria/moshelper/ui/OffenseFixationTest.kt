package ru.renviria.moshelper.ui

import android.view.View
import android.widget.TextView
import org.junit.Test
import java.util.concurrent.TimeUnit
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ru.renviria.moshelper.workers.OffenseUploadWorker
import ru.renviria.moshelper.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper


/** A fixation from the type list to the offense and its media on the server. */
class OffenseFixationTest : FixationTest() {
    @Test
    fun fixationReachesTheServer() {
        val photo = recognise("Стоянка на газоне", "А123ВС777")
        // The photo timer takes the type's two photos; then the video.
        var video: android.content.Intent? = null
        repeat(1500) { if (video == null) { at(55.75, 37.62); Thread.sleep(30); video = shadowOf(photo).nextStartedActivity } }
        record(photo, "fix-photo")
        // The photo screen has finished; Android destroys it as the video screen opens.
        assertTrue(photo.isFinishing)
        screen.pause().stop().destroy()
        val controller = Robolectric.buildActivity(AutoVideoActivity::class.java, video).create()
        surfaces(controller.get())
        val videoScreen = controller.start().postCreate(null).resume().visible().get()
        // Recording starts 300 ms after the screen resumes.
        val recorder = waitFor("recording") { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); ClipRecorder.recording }
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        recorder.maxDurationReached()
        controller.newIntent(waitFor("confirm") { shadowOf(videoScreen).nextStartedActivity })
        val send = waitFor("confirm sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send_button) }
        assertTrue(all(send.rootView, TextView::class.java).map { it.text.toString() }.containsAll(listOf("Стоянка на газоне", "А", "123", "ВС", "777")))
        send.performClick()
        assertTrue(videoScreen.isFinishing)
        assertEquals(ListenableWorker.Result.success(), runQueued("offense_upload") { c, p -> OffenseUploadWorker(c, p) })
        val offense = server("api/journal").single()
        assertEquals("А123ВС777", offense["auto_number"].asText())
        assertEquals(2, offense["type"].asInt())
        assertEquals(55.75, offense["coordinates"][0].asDouble(), 1e-6)
        // The bumper, the plate close-up, two photos and the video.
        assertEquals(5, offense["photos"].size())
    }
}
