package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.services.SettingsService

/** The fixation settings page, opened from the profile's "Автофиксация" row. */
class FixationSettingsTest : ProfileTest() {
    @Test
    fun pickedLevelAndAutoSendingAreKept() {
        val main = openProfile("fedor", "autofix_settings")
        tap(main, "Автофиксация")
        val views = settingsViews(main)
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

    /** The page's views, once it is open. */
    private fun settingsViews(main: Activity): List<View> {
        val page = view<View>(main, R.id.back_button).parent as ViewGroup
        return (0 until page.childCount).map { page.getChildAt(it) }
    }

    /** Without the server's autofix_settings option the levels and switches are locked under the overlay. */
    @Test
    fun settingsAreEditableOnlyWithTheServersOption() {
        for ((login, access) in listOf("gleb" to "", "zoya" to "autofix_settings")) {
            val main = openProfile(login, access)
            val editable = access.isNotEmpty()
            // The app loads the account's options again once it is signed in.
            if (editable) waitFor("the account's options") { SettingsService.options.isFixationSettingsEnabled.takeIf { it } }
            tap(main, "Автофиксация")
            val views = settingsViews(main)
            val controls = views.filter { it is Button || it is CompoundButton }
            assertEquals(8, controls.size)
            controls.forEach { assertEquals("$login: ${(it as Button).text}", editable, it.isEnabled) }
            assertEquals(!editable, main.findViewById<View>(R.id.overlay).visibility == View.VISIBLE)
            record(main, "fixation-settings-$login")
            view<View>(main, R.id.back_button).performClick()
            logout(main)
        }
    }
}

/** A level picked after the page was left for another tab and shown again is kept too. */
class FixationSettingsTabReturnTest : ProfileTest() {
    @Test
    fun levelPickedAfterATabSwitchIsKept() {
        val main = openProfile("yana", "autofix_settings")
        waitFor("the account's options") { SettingsService.options.isFixationSettingsEnabled.takeIf { it } }
        tap(main, "Автофиксация")
        view<View>(main, R.id.back_button)
        val tabs = main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation_view)
        tabs.selectedItemId = R.id.journal
        tabs.selectedItemId = R.id.profile
        tap(main, "Опытный")
        waitFor("the experienced level") { main.getSharedPreferences("Fixation", Context.MODE_PRIVATE).getInt("user_type", 0).takeIf { it == 2 } }
    }
}
