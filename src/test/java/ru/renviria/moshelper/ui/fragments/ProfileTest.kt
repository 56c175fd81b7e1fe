package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/**
 * Base of the profile tab's tests: a tall screen, so the whole profile list is laid out, the taps
 * a user makes on its rows, menus and dialogs, and [Device], another user's phone talking to the
 * same server.
 */
@Config(qualifiers = "w411dp-h2400dp")
abstract class ProfileTest : AppTest() {
    /** The shown view with this text, or with [clickable] its nearest ancestor that takes clicks. */
    fun find(root: View, text: String, clickable: Boolean = false): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) {
            var v: View? = root
            while (clickable && v != null && !v.hasOnClickListeners() && v !is CompoundButton) v = v.parent as? View
            if (v != null) return v
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text, clickable)?.let { return it }
        return null
    }

    fun shows(a: Activity, text: String) = find(a.window.decorView, text) != null

    fun tap(a: Activity, text: String) = waitFor(text) { find(a.window.decorView, text, true) }.performClick()

    fun <T : View> view(a: Activity, id: Int): T = waitFor("view $id") { a.findViewById<T>(id)?.takeIf { it.isShown } }

    /** Signs in as [login] and opens the profile tab once it shows the user's name. */
    fun openProfile(login: String, access: String = ""): Activity {
        val main = signIn(login, access)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.profile
        waitFor("$login's profile") { find(main.window.decorView, login) }
        return main
    }

    /** Opens the menu of the user's card and picks [item] in it. */
    fun profileMenu(main: Activity, item: String) {
        view<View>(main, R.id.more_image_view).performClick()
        val popup = waitFor("the card's menu") { ShadowPopupMenu.getLatestPopupMenu() }
        val picked = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == item }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(picked)
    }

    /** Logs out through the card's menu; returns the screen the app then restarts with. */
    fun logout(main: Activity): Intent {
        profileMenu(main, "Выйти")
        return waitFor("the restart") { shadowOf(main.application).nextStartedActivity }
    }

    /** The newest dialog once it is shown, for its views and buttons. */
    fun dialog(): Dialog = waitFor("a dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    /** Another user's phone: signs in as [login] on the server and makes its API calls. */
    inner class Device(login: String) {
        val session: String = Regex("session=([^&]+)").find(
            open("auth/login?login=$login", "GET", null).getHeaderField("Location"))!!.groupValues[1]

        private fun open(path: String, method: String, form: String?) =
            (URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection).apply {
                instanceFollowRedirects = false
                requestMethod = method
                if (path.startsWith("api")) setRequestProperty("X-Session-ID", session)
                if (form != null) {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    outputStream.use { it.write(form.toByteArray()) }
                }
            }

        fun call(method: String, path: String, form: String? = null): String =
            open(path, method, form).let { if (it.responseCode < 400) it.inputStream else it.errorStream }.use { it.readBytes().decodeToString() }

        fun profile() = JSONObject(call("GET", "api/profile"))
        fun friends() = JSONArray(call("GET", "api/friends")).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        fun code(): String = JSONObject(call("GET", "api/friendcode")).getString("code")
    }
}
