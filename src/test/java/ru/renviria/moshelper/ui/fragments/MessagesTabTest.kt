package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.HelpActivity
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.room.dao.MessagesDao

/** Pulls the messages list down, as a user does to reload it (the list loads once when the main screen starts). */
fun pullToRefresh(main: Activity) {
    val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}

/** The messages tab: the user's messages from the server, a message's details and the status help. */
class MessagesTabTest : AppTest() {

    /** Posts a message as the site would, in the signed-in user's session. */
    private fun postMessage(activity: Activity, fields: Map<String, String>): Long {
        val http = URL("http://127.0.0.1:$port/api/messages").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("X-Session-ID", activity.getSharedPreferences("session", 0).getString("session", null))
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        http.outputStream.use { out ->
            out.write(fields.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        assertEquals(200, http.responseCode)
        return Regex("\"id\":(\\d+)").find(http.inputStream.reader().readText())!!.groupValues[1].toLong()
    }

    private fun texts(view: View): List<String> =
        if (view is TextView && view.isShown) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /** Lets the next frame draw (lists lay out their rows there). */
    private fun frame() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

    private fun openTab(main: Activity): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.messages
        return waitFor("the list") { main.findViewById<RecyclerView>(R.id.recycler_view) }
    }

    @Test
    fun listShowsTheServersMessagesAndOpensTheirDetails() {
        val main = signIn()
        val id = postMessage(main, mapOf("category" to "3", "title" to "Парковка", "body" to "Знак закрыт ветками",
            "latitude" to "55.7558", "longitude" to "37.6173"))
        val list = openTab(main)
        pullToRefresh(main)
        waitFor("the message in the list") { frame(); list.takeIf { it.childCount == 1 } }
        record(main, "messages-list")
        assertTrue(texts(list).containsAll(listOf("Парковка", "Знак закрыт ветками")))
        // the list is kept in the app's database too, where the details read it from
        val stored = GlobalContext.get().get<MessagesDao>().withId(id).apply { observeForever {} }
        assertEquals("Знак закрыт ветками", waitFor("the stored message") { stored.value }.message)

        // details: the text, the address the server found for the place, and the status help
        ((list.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val details = waitFor("the details") { main.findViewById<View>(R.id.content_layout) }
        waitFor("the address") { frame(); texts(details).takeIf { "Москва, Красная площадь, 1" in it } }
        assertTrue(texts(details).containsAll(listOf("Парковка", "Знак закрыт ветками", "Отправлено")))
        record(main, "messages-details")
        val help = (details.parent.parent.parent as View).let { root ->
            val found = ArrayList<View>()
            root.findViewsWithText(found, main.getString(R.string.activity_messages_status_help), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            found.single()
        }
        help.performClick()
        val page = follow(main) as HelpActivity
        record(page, "messages-status-help")
        assertEquals(main.getString(R.string.activity_messages_status_help), page.title)
        assertEquals(1, page.findViewById<ViewGroup>(R.id.states_container).childCount)
    }
}
