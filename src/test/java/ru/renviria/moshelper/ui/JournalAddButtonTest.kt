package ru.renviria.moshelper.ui

import android.hardware.Camera
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowCamera
import ru.renviria.moshelper.R
import android.view.View

/** The journal tab's add button opens the type list, once the user has left the news page the journal shows first. */
class JournalAddButtonTest : FixationTest() {
    @Test
    fun addButtonOpensTheTypeList() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val main = signIn("vera")
        // The server's news page opens over the journal; the user goes back from it.
        val end = System.currentTimeMillis() + 1500
        waitFor("news page") { if (System.currentTimeMillis() > end) true else null }
        main.onBackPressed()
        val fab = waitFor("journal") { main.findViewById<View>(R.id.fab)?.takeIf { it.isShown } }
        record(main, "journal-add")
        fab.performClick()
        val types = follow(main)
        assertEquals(OffenseTypeSelectionActivity::class.java, types.javaClass)
    }
}
