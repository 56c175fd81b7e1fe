package ru.renviria.moshelper.ui.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.renviria.moshelper.ui.FixationTest

/** A waiting fixation in the journal: its countdown, continue and delete. */
class JournalDeferredTest : FixationTest() {
    @Test
    fun deferredItemCountsDownContinuesAndDeletes() {
        val photo = recognise("Стоянка на тротуаре", "М456КХ199")
        // The photo timer takes the first photo, which starts the type's wait.
        repeat(600) { if (stage()?.state != 10.toShort()) { at(55.75, 37.62); Thread.sleep(30) } }
        val id = stage()!!.id!!
        photo.finish()
        // The user comes back to the app and opens the journal.
        val main = launch()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.journal
        // The server's news page opens over the journal; the user goes back from it.
        val countdown = await("countdown") {
            if (find(main, "Новости")?.isShown == true) main.onBackPressed()
            all(main.window.decorView, TextView::class.java).firstOrNull { it.isShown && it.text.matches(Regex("\\d+:\\d\\d")) }
        }
        record(main, "journal-deferred")
        var item: View = countdown
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        val started = waitFor("continue") { shadowOf(main).nextStartedActivity }
        assertEquals(AutoPhotoActivity::class.java.name, started.component!!.className)
        assertEquals(id, OffenseStageHelper.getOffenseStageId(started))
        // A long tap asks, and deleting the stage cancels its waiting work.
        item.performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("deleted") { if (stage() == null) true else null }
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext<App>()).getWorkInfosByTag("wait_time_continuation").get()
        assertEquals(listOf(WorkInfo.State.CANCELLED), work.map { it.state }.distinct())
    }
}
