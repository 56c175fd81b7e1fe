package ru.renviria.moshelper.ui

import android.widget.TextView
import org.junit.Test
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ru.renviria.moshelper.workers.OffenseUploadWorker


/** A fixation from the type list to the offense and its media on the server. */
class OffenseFixationTest : FixationTest() {
    @Test
    fun fixationReachesTheServer() {
        val (videoScreen, send) = confirmSheet("Стоянка на газоне", "А123ВС777")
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
