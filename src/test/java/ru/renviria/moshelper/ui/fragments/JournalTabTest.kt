package ru.renviria.moshelper.ui.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

class JournalTabTest : AppTest() {
    fun settle(ms: Long = 1000) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
    }

    fun session(login: String): String {
        val http = URL("http://127.0.0.1:$port/auth/login?login=$login").openConnection() as HttpURLConnection
        http.instanceFollowRedirects = false
        return Regex("session=([^&]+)").find(http.getHeaderField("Location"))!!.groupValues[1]
    }

    fun call(session: String, method: String, path: String, body: String? = null, type: String = "application/json"): String {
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

    /** Sends an offense with its plate photo as the app's upload does; the server confirms it. */
    fun sendOffense(session: String, number: String): Long {
        val id = Regex("\"_id\":(\\d+)").find(call(session, "POST", "api/journal/new",
            """{"auto_number":"$number","type":1,"photos":0,"coordinates":[55.7558,37.6173],"_trackID":"$number"}"""))!!.groupValues[1].toLong()
        val png = ByteArrayOutputStream().also {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
        call(session, "POST", "api/journal/$id", "meta=${enc("{\"name\":\"number_plate\"}")}&file=${enc(Base64.getEncoder().encodeToString(png))}",
            "application/x-www-form-urlencoded")
        return id
    }

    fun nav(main: Activity): NavController =
        ((main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    fun text(root: View, t: String) = find(root) { it.isShown && it is TextView && it.text.toString().contains(t) }

    fun clickable(v: View): View { var x: View? = v; while (x != null && !x.hasOnClickListeners()) x = x.parent as? View; return x ?: v }

    fun step(name: String, block: () -> Unit) {
        try { block(); println("STEP OK $name") } catch (e: Throwable) { println("STEP FAIL $name"); e.printStackTrace(System.out) }
    }

    /** Taps the item of the popup menu now showing (androidx PopupMenu shows a list in its own window). */
    fun popupItem(menuRes: Int, itemId: Int) {
        val title = androidx.appcompat.widget.PopupMenu(org.robolectric.RuntimeEnvironment.getApplication(), View(org.robolectric.RuntimeEnvironment.getApplication()))
            .apply { inflate(menuRes) }.menu.findItem(itemId).title.toString()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        val list = views.reversed().firstNotNullOf { v -> find(v as View) { it is android.widget.ListView } } as android.widget.ListView
        val pos = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == title }
        list.performItemClick(list.getChildAt(pos), pos, list.adapter.getItemId(pos))
    }

    @Test
    fun explore() {
        val s = session("user")
        val id = sendOffense(s, "А123ВС77")
        println("SERVER " + call(s, "GET", "api/journal/$id"))
        val main = signIn("user")
        settle(1500)
        println("DEST " + nav(main).currentDestination)
        record(main, "j1-announce")
        nav(main).navigateUp()
        settle(1500)
        println("TEXTS " + record(main, "j2-journal"))
        step("open offense") {
            val v = text(main.window.decorView, "123")!!
            clickable(v).performClick()
            settle(1500)
            println("DEST " + nav(main).currentDestination)
            println("TEXTS " + record(main, "j3-offense"))
        }
        step("favorite") {
            main.findViewById<View>(R.id.favorite_icon_image_view).performClick()
            settle(1000)
            println("SERVER " + call(s, "GET", "api/journal/$id"))
        }
        step("publish") {
            main.findViewById<View>(R.id.icon_more).performClick()
            settle(300)
            popupItem(R.menu.offense_actions, R.id.action_to_public)
            settle(300)
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(R.id.btn_send_vert).performClick()
            settle(1500)
            println("SERVER " + call(s, "GET", "api/public"))
            println("TEXTS " + record(main, "j4-published"))
        }
        step("feed") {
            nav(main).navigateUp(); settle(500)
            main.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
            settle(1500)
            println("TEXTS " + record(main, "j5-feed"))
        }
        step("feed like") {
            (main.findViewById<View>(R.id.tv_cnt_likes).parent as View).performClick()
            settle(1000)
            println("SERVER " + call(s, "GET", "api/public"))
            println("TEXTS " + record(main, "j5b-feed-liked"))
        }
        step("history") {
            main.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
            settle(1500)
            println("TEXTS " + record(main, "j6-history"))
            main.findViewById<ViewPager>(R.id.view_pager).currentItem = 2
            settle(500)
        }
        step("public offense") {
            val v = main.findViewById<View>(R.id.tv_offense_counter_viewer)
            clickable(v).performClick()
            settle(1500)
            println("DEST " + nav(main).currentDestination)
            println("TEXTS " + record(main, "j7-public"))
        }
        step("public like") {
            val rv = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
            for (i in 0 until rv.adapter!!.itemCount) println("ITEM $i " + rv.adapter!!.getItemViewType(i))
            println("VIEWS " + (0 until rv.childCount).map { rv.getChildAt(it).javaClass.simpleName + ":" + rv.getChildAt(it).id })
        }
        step("comment") {
            val likes = mutableListOf<View>()
            find(main.window.decorView) { if (it.id == R.id.likes_text_view && it.isShown) likes += it; false }
            println("LIKES " + likes.map { (it as TextView).text })
            likes.last().performClick()
            settle(500)
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            println("DIALOG " + dialog)
            val edit = find(dialog.window!!.decorView) { it is android.widget.EditText } as TextView
            edit.text = "Хороший вопрос"
            settle(300)
            (dialog as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            settle(1500)
            println("SERVER " + call(s, "GET", "api/public/$id"))
            println("TEXTS " + record(main, "j8-commented"))
        }
        step("search") {
            nav(main).popBackStack(R.id.journalFragment, false); settle(500)
            val jf = (main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as JournalFragment
            ((jf.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(6).performClick()
            settle(800)
            println("DEST " + nav(main).currentDestination)
            main.findViewById<TextView>(R.id.search_query_edit_text).text = "А123"
            ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
            settle(1500)
            println("TEXTS " + record(main, "j9-search"))
            clickable(text(main.window.decorView, "123")!!).performClick()
            settle(1000)
            println("DEST " + nav(main).currentDestination)
        }
    }
}
