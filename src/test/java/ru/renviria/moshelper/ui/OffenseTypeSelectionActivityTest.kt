package ru.renviria.moshelper.ui

import android.widget.TextView
import org.junit.Test
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog


class OffenseTypeSelectionActivityTest : FixationTest() {
    @Test
    fun typeListGates() {
        val types = openTypes()
        // A fix coarser than the task zones' minimum accuracy loads nothing.
        at(55.75, 37.62, accuracy = 500f)
        assertTrue(find(types, "Загружаем доступные нарушения…") != null)
        at(55.75, 37.62)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        // A type whose zone is near but elsewhere explains why it can't be fixed here.
        tap(types, "Остановка под знаком «Остановка запрещена»")
        val message = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text
        assertEquals(types.getString(R.string.activity_offense_type_selection_prohibited_explanation), message)
        // A type that needs the traffic-rules test opens it.
        tap(types, "Въезд в зону без пропуска")
        assertEquals(PddTestActivity::class.java.name, waitFor("test") { shadowOf(types).nextStartedActivity }.component!!.className)
    }
}

/** A type whose traffic-rules test the user has not passed, inside its zone (a class of its own: the app's state stays between tests). */
class UntestedTypeSelectionTest : FixationTest() {
    @Test
    fun insideAnUntestedTypesZoneTheTypeShowsOnceAndAsksForTheTest() {
        val types = openTypes()
        at(55.7578, 37.6128)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        val adapter = all(types.window.decorView, RecyclerView::class.java).single().adapter as RecyclerAdapter
        val rows = (0 until adapter.itemCount).mapNotNull { adapter.getViewModel(it) as? OffenseTypeViewModel }.filter { it.type.id == 5 }
        assertEquals("one row, in the untested section", listOf(true), rows.map { it.isUntested })
        tap(types, "Въезд в зону без пропуска")
        assertEquals(PddTestActivity::class.java.name, waitFor("test") { shadowOf(types).nextStartedActivity }.component!!.className)
    }
}
