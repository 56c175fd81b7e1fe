package ru.renviria.moshelper.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.R

/** A fixation of [type] and [number] up to its confirm sheet: the video screen and the sheet's send button. */
fun FixationTest.confirmSheet(type: String = "Стоянка на газоне", number: String = "А123ВС777"): Pair<Activity, View> {
    val photo = recognise(type, number)
    // The photo timer takes the type's two photos; then the video.
    var video: Intent? = null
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
    return videoScreen to waitFor("confirm sheet") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.send_button) }
}

/** The confirm sheet's photo viewer and its retake button. */
class ConfirmSheetTest : FixationTest() {
    @Test
    fun photoViewerAndRetake() {
        val (videoScreen, send) = confirmSheet()
        val sheet = ShadowDialog.getLatestDialog()
        // The type icon, then the stage's photos: the second one opens the viewer with both.
        all(send.rootView, SimpleDraweeView::class.java)[2].performClick()
        val viewer = waitFor("viewer") { ShadowDialog.getLatestDialog().takeIf { it !== sheet && it.isShowing } }
        val shown = all(viewer.window!!.decorView, ImageView::class.java).mapNotNull { it.drawable }
        assertEquals(2, shown.size)
        viewer.dismiss()
        // Retake drops the stage and closes the fixation; nothing is queued or sent.
        send.rootView.findViewById<View>(R.id.reset_button).performClick()
        assertTrue(videoScreen.isFinishing)
        assertTrue(!sheet.isShowing)
        assertNull(stage())
        assertEquals(0, server("api/journal").size())
    }
}
