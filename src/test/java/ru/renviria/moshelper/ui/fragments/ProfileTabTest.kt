package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.LauncherActivity
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.services.AuthenticationService

/** The profile tab: the user's card and what its menu edits, the switches, theme, API key, invite, logout. */
class ProfileTabTest : ProfileTest() {
    private val HIDE = "Скрыть профиль в рейтинге"
    private val SHARE = "Делиться геолокацией с друзьями"

    private fun edit(main: Activity, item: String, text: String) {
        profileMenu(main, item)
        val dialog = dialog() as AlertDialog
        find(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun find(root: android.view.View): EditText? {
        if (root is EditText) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun showsTheUserAndChangesTheName() {
        val main = openProfile("nina")
        val server = Device("nina")
        record(main, "profile")
        edit(main, "Изменить имя", "Нина")
        waitFor("the new name") { find(main.window.decorView, "Нина") }
        assertEquals("Нина", server.profile().getString("name"))
        // The server refuses an empty name, and the card keeps the old one.
        edit(main, "Изменить имя", "")
        waitFor("the reload") { true }
        assertEquals("Нина", server.profile().getString("name"))
        assertTrue(shows(main, "Нина"))
    }

    @Test
    fun changesAboutTextAndAvatar() {
        val main = openProfile("oleg")
        val server = Device("oleg")
        edit(main, "О себе", "Вожу аккуратно")
        waitFor("the about text") { find(main.window.decorView, "Вожу аккуратно") }
        assertEquals("Вожу аккуратно", server.profile().getString("bio"))

        profileMenu(main, "Изменить фото")
        val pick = waitFor("the picture picker") { shadowOf(main).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(main.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val picture = waitFor("the new avatar on the server") { server.profile().getString("picture").takeIf { it.isNotEmpty() } }
        assertTrue(picture.contains("/media/"))
    }

    @Test
    fun switchesReachTheServerAndShowAfterReload() {
        val main = openProfile("pavel")
        val server = Device("pavel")
        fun settings() = server.profile().getJSONObject("settings")
        fun switch(title: String) = waitFor(title) { find(main.window.decorView, title) as? CompoundButton }
        val revealed = settings().getBoolean("revealNickname")
        assertEquals(!revealed, switch(HIDE).isChecked)
        switch(HIDE).performClick()
        waitFor("the rating setting") { settings().takeIf { it.getBoolean("revealNickname") != revealed } }
        // Sharing is on for a new user; turning it off hides the user from friends' maps.
        assertTrue(switch(SHARE).isChecked)
        switch(SHARE).performClick()
        // The first request, before its reply reaches the list again.
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        assertTrue(settings().getBoolean("hiddenOnMap"))
        waitFor("the list to settle") { true }
        assertFalse(switch(SHARE).isChecked)
        // The user turns sharing on again on another phone; back on this tab, the reload shows it.
        server.call("POST", "api/profile/settings", "hiddenOnMap=0")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        tabs.selectedItemId = R.id.journal
        tabs.selectedItemId = R.id.profile
        waitFor("sharing shown on") { switch(SHARE).takeIf { it.isChecked } }
        assertEquals(revealed, switch(HIDE).isChecked)
    }

    @Test
    fun themeChoiceApplies() {
        val main = openProfile("rita")
        tap(main, "Оформление приложения")
        val dialog = dialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Kept for App, which sets it at the next start.
        assertEquals(1, AppPreferences.appTheme)
    }

    @Test
    fun versionRowOpensDevModeWithApiKey() {
        val main = openProfile("sasha")
        val version = waitFor("the version row") { find(main.window.decorView, "Версия 3.1.8.798", true) }
        repeat(12) { version.performClick() }
        val dialog = dialog()
        val key = waitFor("the API key") { dialog.findViewById<TextView>(R.id.api_key_text_view).text.toString().takeIf { it.isNotEmpty() } }
        val server = Device("sasha")
        assertTrue(server.call("GET", "api/apikey").contains(key))
        dialog.findViewById<android.view.View>(R.id.new_api_key_button).performClick()
        val renewed = waitFor("a new API key") { dialog.findViewById<TextView>(R.id.api_key_text_view).text.toString().takeIf { it != key } }
        assertNotEquals(key, renewed)
        assertTrue(server.call("GET", "api/apikey").contains(renewed))
    }

    @Test
    fun inviteSharesTheAppsLink() {
        val main = openProfile("tanya")
        tap(main, "Пригласить друга")
        val chooser = waitFor("the chooser") { shadowOf(main).nextStartedActivity }
        val invite = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertTrue(invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://"))
    }

    @Test
    fun logoutEndsTheSessionAndRestarts() {
        val main = openProfile("uliana")
        val session = GlobalContext.get().get<AuthenticationService>().session!!
        assertEquals(LauncherActivity::class.java.name, logout(main).component!!.className)
        assertFalse(GlobalContext.get().get<AuthenticationService>().isAuthorized)
        val ended = waitFor("the ended session") {
            (java.net.URL("http://127.0.0.1:$port/api/profile").openConnection() as java.net.HttpURLConnection)
                .apply { setRequestProperty("X-Session-ID", session) }.responseCode.takeIf { it == 403 }
        }
        assertEquals(403, ended)
    }

    @Test
    fun inspectorSeesTheReducedList() {
        val main = openProfile("vadim", "inspector")
        waitFor("the settings") { find(main.window.decorView, "Автофиксация") }
        record(main, "profile-inspector")
        for (item in listOf("Рейтинги", "Друзья", "Бонусы", "Скрыть профиль в рейтинге", "Оформление приложения")) {
            assertFalse(item, shows(main, item))
        }
        assertTrue(shows(main, "Написать отзыв"))
    }
}
