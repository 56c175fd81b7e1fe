package ru.renviria.moshelper.workers

import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.FixationTest
import ru.renviria.moshelper.ui.confirmSheet
import ru.renviria.moshelper.ui.runQueued
import ru.renviria.moshelper.util.Utils

/** The upload stops part-way and the next run sends only what is missing. */
class OffenseUploadWorkerTest : FixationTest() {
    @Test
    fun uploadResumesWhereItStopped() {
        confirmSheet().second.rootView.findViewById<View>(R.id.send_button).performClick()
        // The second photo can't be read on the first run: the offense and the media before it go up.
        val dir = Utils.getCacheDir(ApplicationProvider.getApplicationContext<App>(), "offense")
        val photo2 = dir.listFiles()!!.single { it.name.endsWith("_photo2.jpg") }
        val away = java.io.File(dir, "away").also { photo2.renameTo(it) }
        assertEquals(ListenableWorker.Result.retry(), runQueued("offense_upload") { c, p -> OffenseUploadWorker(c, p) })
        // The bumper, the plate close-up and the first photo.
        assertEquals(3, server("api/journal").single()["photos"].size())
        // What went up is not read again: the next run sends the second photo and the video only.
        dir.listFiles()!!.filter { it != away && !it.name.endsWith(".mp4") }.forEach { it.delete() }
        away.renameTo(photo2)
        assertEquals(ListenableWorker.Result.success(), runQueued("offense_upload") { c, p -> OffenseUploadWorker(c, p) })
        // One offense with the bumper, the plate close-up, two photos and the video.
        assertEquals(5, server("api/journal").single()["photos"].size())
    }
}
