package ru.renviria.moshelper.ui.fragments

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renviria.moshelper.R

/** The fixation settings page, opened from the profile's "Автофиксация" row. */
class FixationSettingsTest : ProfileTest() {
    @Test
    fun pickedLevelAndAutoSendingAreKept() {
        val main = openProfile("fedor")
        tap(main, "Автофиксация")
        val page = view<View>(main, R.id.back_button).parent as ViewGroup
        val views = (0 until page.childCount).map { page.getChildAt(it) }
        fun level(text: String) = views.first { it is Button && it.text == text && it.hasOnClickListeners() }
        val autoSending = views.filterIsInstance<CompoundButton>().first()
        level("Опытный").performClick()
        waitFor("the experienced level") { main.getSharedPreferences("Fixation", Context.MODE_PRIVATE).getInt("user_type", 0).takeIf { it == 2 } }
        autoSending.performClick()
        waitFor("auto-sending kept") { true.takeIf { main.getSharedPreferences("Fixation", Context.MODE_PRIVATE).getBoolean("auto_sending", false) } }
        record(main, "fixation-settings")
        // The newbie level switches auto-sending off again.
        level("Новичок").performClick()
        waitFor("the newbie level") { main.getSharedPreferences("Fixation", Context.MODE_PRIVATE).getInt("user_type", 0).takeIf { it == 1 } }
        assertTrue(!main.getSharedPreferences("Fixation", Context.MODE_PRIVATE).getBoolean("auto_sending", true))
        assertEquals(false, autoSending.isChecked)
    }
}
