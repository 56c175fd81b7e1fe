package ru.telralor.madi.inspector.ui.fragments

import androidx.appcompat.widget.Toolbar
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.telralor.madi.inspector.InspectorTest
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.ui.activities.FixationActivity

/** The inspector tab, its pages, and the check page's offense cards. */
class InspectorTabTest : InspectorTest() {
    @Test
    fun inspectorTabPagesCheckDocumentsAndDirectory() {
        val main = openInspector()
        record(main, "inspector-tab")
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Проверка", "Документы", "Справочник"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun cardsOpenTheTypeListOrTheFixation() {
        val main = openInspector()
        val texts = record(main, "check-cards")
        for (card in listOf("Стоянка на озеленённой территории", "Остановка и стоянка", "Места для инвалидов", "Такси")) {
            assertTrue(card, card in texts)
        }
        // A card with sub-offenses opens their list; two ticked go on to one fixation.
        click(root(main), "Остановка и стоянка")
        record(main, "check-types")
        click(root(main), "Стоянка на тротуаре")
        click(root(main), "Стоянка под знаком 3.28")
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_check, 0)
        val fixation = follow(main) as FixationActivity
        assertEquals("201,203", fixation.viewModel.fixation.offenses)
        fixation.finish()
        // A card without sub-offenses goes straight to the fixation.
        main.onBackPressed(); idle()
        click(root(main), "Стоянка на озеленённой территории")
        assertEquals("100", (follow(main) as FixationActivity).viewModel.fixation.offenses)
    }
}

/** The documents page after the main screen is recreated, as on turning the device. */
class InspectorTabRecreatedTest : InspectorTest() {
    @Test
    fun documentsPageListsTheFixationsAfterRecreation() {
        val main = openInspector()
        main.recreate()
        idle()
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single { it.javaClass == main.javaClass }
        again.findViewById<BottomNavigationView>(ru.renviria.moshelper.R.id.bottom_navigation_view).selectedItemId =
            ru.renviria.moshelper.R.id.inspector
        idle()
        // Made after the recreation, so only a reload of the page lists it.
        fixate(again, "Стоянка на озеленённой территории").finish()
        click(root(again), "Документы")
        idle(10)
        assertTrue("Стоянка на газоне" in record(again, "documents-recreated"))
    }
}
