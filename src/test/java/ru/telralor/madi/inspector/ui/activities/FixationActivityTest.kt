package ru.telralor.madi.inspector.ui.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import ru.renviria.moshelper.util.Utils
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R

/** The fixation: the typed number, the photos, the video, and leaving it unfinished. */
class FixationActivityTest : InspectorTest() {
    @Test
    fun numberPhotosAndVideoMakeAFixationThatOpensItsProtocol() {
        val protocol = fixate(openInspector(), "Стоянка на озеленённой территории")
        record(protocol, "fixation-done")
        assertEquals(ProtocolActivity::class.java, protocol.javaClass)
        val saved = fixations().single()
        assertEquals("A123BC77", saved.autoNumber)
        assertEquals("100", saved.offenses)
        assertEquals(2, saved.photosCount)
        assertTrue(saved.state >= 60)
        val dir = Utils.getCacheDir(protocol, "madi/fixations")
        for (name in listOf("photo_1.jpeg", "photo_2.jpeg", "video.mp4")) assertTrue(name, File(dir, "${saved.uuid}_$name").exists())
    }

    @Test
    fun twoPhotosAtLeastAndBackOffersRetake() {
        val fixation = fixate(openInspector(), "Стоянка на озеленённой территории", photos = 1)
        val finish = fixation.findViewById<View>(R.id.finish_button)
        assertFalse(finish.isEnabled)
        takePhoto(fixation)
        assertTrue(finish.isEnabled)
        fixation.onBackPressed(); idle()
        click(dialog(), "Переснять")
        record(fixation, "fixation-retake")
        assertEquals(0, fixation.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount)
        assertFalse(fixation.findViewById<View>(R.id.finish_button).isEnabled)
    }

    @Test
    fun photoDelayHoldsTheSecondPhotoBack() {
        val fixation = fixate(openInspector(), "Остановка и стоянка", photos = 1, types = arrayOf("Стоянка под знаком 3.28")) as FixationActivity
        idle(10)
        var texts = record(fixation, "fixation-delay")
        assertFalse("Снять" in texts)
        // Once the sign's delay has passed since the first photo, the camera is free again.
        val first = File(Utils.getCacheDir(fixation, "madi/fixations"), "${fixation.viewModel.fixation.uuid}_photo_1.jpeg")
        first.setLastModified(System.currentTimeMillis() - 301_000)
        idle(10)
        texts = record(fixation, "fixation-delay-over")
        assertTrue("Снять" in texts)
    }

    @Test
    fun cancelledFixationGoesToTheServerAsInterrupted() {
        val fixation = fixate(openInspector(), "Стоянка на озеленённой территории", photos = 1)
        fixation.onBackPressed(); idle()
        click(dialog(), "Отменить")
        val interrupted = waitFor("the interrupted fixation") { state("interrupted").elements().asSequence().lastOrNull()?.takeIf { it["media"].size() > 0 } }
        assertEquals(100, interrupted["body"]["offense_type"].asInt())
        assertEquals("A123BC77", interrupted["body"]["auto_number"].asText())
        assertEquals(listOf("photo1"), interrupted["media"].fieldNames().asSequence().toList())
        assertEquals(50, fixations().single().state.toInt())
    }
}

/** Turning the device during a fixation recreates the screen and leaves the fixation going. */
class FixationRotationTest : InspectorTest() {
    @Test
    fun rotationDoesNotInterruptTheFixation() {
        val fixation = fixate(openInspector(), "Стоянка на озеленённой территории", photos = 1)
        val before = fixations().single().state
        fixation.recreate()
        idle(50)
        assertEquals(0, state("interrupted").size())
        assertEquals(before, fixations().single().state)
    }
}

/** The screen pauses while the camera focuses for a photo; back on screen, the shutter works again. */
class FixationPhotoPauseTest : InspectorTest() {
    @Test
    fun shutterTakesAPhotoAfterAPauseDuringTheCapture() {
        val fixation = fixate(openInspector(), "Стоянка на озеленённой территории", photos = 0)
        click(root(fixation), "Снять")
        // The screen goes to the background and back before the camera answers.
        val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }
            .get(shadowOf(fixation)) as ActivityController<*>
        controller.pause()
        idle()
        controller.resume()
        idle()
        takePhoto(fixation)
        assertEquals(1, fixation.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount)
    }
}
