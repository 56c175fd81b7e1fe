package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/** Base of the journal tab's tests: the stand-in backend's data as another session posts it, and the taps. */
abstract class JournalAppTest : AppTest() {
    /** Runs the main looper for [ms] of real time, so network answers get back to it. */
    protected fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(25)
        }
    }

    /** A session of [login] of its own, as another device of that user (or another user) has. */
    protected fun session(login: String): String {
        val http = URL("http://127.0.0.1:$port/auth/login?login=$login").openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        return Regex("session=([^&]+)").find(http.getHeaderField("Location"))!!.groupValues[1]
    }

    protected fun call(session: String, method: String, path: String, body: String? = null,
                     type: String = "application/x-www-form-urlencoded"): String {
        val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        http.requestMethod = method
        http.setRequestProperty("X-Session-ID", session)
        if (body != null) {
            http.doOutput = true
            http.setRequestProperty("Content-Type", type)
            http.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (http.responseCode < 400) http.inputStream else http.errorStream).readBytes().decodeToString()
    }

    /** Sends an offense with its plate photo and [photos] more (red, green, blue, red...) as the fixation's upload does; the server confirms it. */
    protected fun sendOffense(session: String, number: String, photos: Int = 0): Long {
        val created = call(session, "POST", "api/journal/new",
            """{"auto_number":"$number","type":1,"photos":$photos,"coordinates":[55.7558,37.6173],"_trackID":"$number"}""", "application/json")
        val id = Regex("\"_id\":(\\d+)").find(created)!!.groupValues[1].toLong()
        for ((i, name) in (listOf("number_plate") + (1..photos).map { "photo$it" }).withIndex()) {
            val png = ByteArrayOutputStream().also {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(intArrayOf(Color.RED, Color.GREEN, Color.BLUE)[i % 3]) }.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()
            val meta = URLEncoder.encode("{\"name\":\"$name\"}", "UTF-8")
            call(session, "POST", "api/journal/$id", "meta=$meta&file=" + URLEncoder.encode(Base64.getEncoder().encodeToString(png), "UTF-8"))
        }
        return id
    }

    protected fun nav(main: Activity): NavController =
        ((main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    protected fun journalFragment(main: Activity) = (main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as JournalFragment

    /** Signs in and leaves the announcement the journal opens first. */
    protected fun journal(login: String): Activity {
        val main = signIn(login)
        settle(1000)
        nav(main).navigateUp()
        settle(1000)
        return main
    }

    protected fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    protected fun shown(main: Activity, text: String) =
        find(main.window.decorView) { it.isShown && it is TextView && it.text.toString() == text }

    protected fun shownId(main: Activity, id: Int) = find(main.window.decorView) { it.isShown && it.id == id }

    /** The view that takes taps for [view]: itself or the nearest parent with a click listener. */
    protected fun tapTarget(view: View): View {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        return v ?: view
    }

    protected fun tab(main: Activity, position: Int) {
        (shownId(main, R.id.view_pager) as ViewPager).currentItem = position
        settle(1000)
    }

    /** Taps an item of the androidx popup menu now showing; it lists the items in a window of its own. */
    protected fun popupItem(menuRes: Int, itemId: Int) {
        val app = RuntimeEnvironment.getApplication()
        val title = PopupMenu(app, View(app)).apply { inflate(menuRes) }.menu.findItem(itemId).title.toString()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val list = views.reversed().firstNotNullOf { v -> find(v as View) { it is ListView } } as ListView
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
        settle(300)
    }

    /** Scrolls [list] to its first item of the layout [cell]. */
    protected fun scrollTo(list: RecyclerView, cell: String) {
        val adapter = list.adapter!!
        list.scrollToPosition((0 until adapter.itemCount).first {
            list.resources.getResourceEntryName(adapter.getItemViewType(it)) == cell
        })
        settle(300)
    }

    /** Taps the journal's offense whose number holds [digits]. */
    protected fun openOffense(main: Activity, digits: String = "123") {
        tapTarget(shown(main, digits)!!).performClick()
        settle(1500)
    }
}
