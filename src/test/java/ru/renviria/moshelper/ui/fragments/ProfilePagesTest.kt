package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ProgressBar
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.HelpActivity

/** The profile's pages: achievements, ratings, levels, statistics, points dynamics, feedback, about, help. */
class ProfilePagesTest : ProfileTest() {
    /** Reports an offense of [type] from [device] with its plate photo, which the server confirms: 10 points. */
    private fun earn(device: Device, type: Int = 1) {
        val id = JSONObject(device.call("POST", "api/journal/new",
            """{"auto_number":"A123BC77","type":$type,"photos":0,"coordinates":[55.75,37.61]}""")).getLong("_id")
        device.call("POST", "api/journal/$id", "meta=%7B%22name%22%3A%22number_plate%22%7D&file=cGxhdGU%3D")
    }

    private fun bars(v: View): List<ProgressBar> = if (v is ProgressBar && v.isShown && !v.isIndeterminate) listOf(v)
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { bars(g.getChildAt(it)) } }.orEmpty()

    private fun texts(v: View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun settle() = waitFor("the page") { Thread.sleep(300); true }

    @Test
    fun achievementsShowTheServersList() {
        val main = openProfile("zoya")
        view<View>(main, R.id.achievements_button).performClick()
        val titles = JSONArray(Device("zoya").call("GET", "api/achievements")).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") } }
        waitFor("the achievements") { titles.takeIf { t -> t.all { shows(main, it) } } }
        record(main, "profile-achievements")
    }

    @Test
    fun ratingShowsTheRankedUsersAndOpensOne() {
        val leader = Device("lev")
        repeat(2) { earn(leader) }
        val main = openProfile("mila")
        earn(Device("mila"))
        tap(main, "Общий рейтинг")
        // The server hides the names of those who don't reveal them; the user sees the own one.
        val rows = JSONObject(Device("mila").call("GET", "api/rating?type=all")).getJSONArray("rows")
        val leaderName = rows.getJSONObject(0).getString("name")
        waitFor("the leader's row") { find(main.window.decorView, leaderName) }
        for (i in 0 until rows.length()) rows.getJSONObject(i).let { row ->
            assertTrue(shows(main, row.getString("name")) && shows(main, row.getString("value")) && shows(main, "#${row.getInt("rating")}"))
        }
        assertTrue(shows(main, "mila"))
        record(main, "profile-rating")
        tap(main, leaderName)
        val nav = Navigation.findNavController(main.findViewById(R.id.recycler_view))
        waitFor("the leader's page") { nav.currentBackStackEntry!!.arguments!!.getString("title").takeIf { it == leaderName } }
    }

    @Test
    fun districtRatingDrillsDownToTheDistrictsUsers() {
        val device = Device("dina")
        earn(device)
        val main = openProfile("dina")
        val region = device.profile().getJSONArray("ratings").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.single { it.getString("type") == "region" }
        tap(main, region.getString("title"))
        // The districts by their users' points; the user's own district leads to its users.
        waitFor("the districts") { find(main.window.decorView, "Районы по баллам участников") }
        record(main, "profile-districts")
        tap(main, region.getString("title"))
        val nav = Navigation.findNavController(main.findViewById(R.id.recycler_view))
        waitFor("the district's users") { nav.currentBackStackEntry!!.arguments!!.takeIf { it.getLong("id") == region.getLong("district") } }
        waitFor("the user in the district") { find(main.window.decorView, "dina") }
    }

    @Test
    fun levelsShowTheUsersLevelAndProgress() {
        val device = Device("kira")
        repeat(3) { earn(device) }
        val main = openProfile("kira")
        view<View>(main, R.id.level_text_view).performClick()
        waitFor("the levels") { find(main.window.decorView, "Наблюдатель") }
        record(main, "profile-levels")
        // 30 points: level 1 of 0..50, 60% on the way to the next.
        val bar = waitFor("the progress") { bars(main.window.decorView).firstOrNull() }
        assertEquals(60, bar.progress)
        // The server hides the last level's name.
        assertTrue(shows(main, "Эксперт") && shows(main, "Откроется на следующих уровнях"))
        assertFalse(shows(main, "Мастер"))
    }

    @Test
    fun statisticsShowTheServersCountsAndExportThemAsCsv() {
        val main = openProfile("egor")
        earn(Device("egor"), 2)
        tap(main, main.getString(R.string.profile_statistics))
        waitFor("the counts") { find(main.window.decorView, "Стоянка на газоне") }
        record(main, "profile-statistics")
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device, the public directories lie in the external storage, which the file provider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        // An app on the phone that takes CSV files.
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/csv"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        view<View>(main, R.id.share_button).performClick()
        val chooser = waitFor("the chooser") { shadowOf(main).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uri.lastPathSegment!!)
        val csv = file.readText().lines()
        assertEquals(listOf("\"ID\",\"Название\",\"Показатель\"", "\"total\",\"Всего фиксаций\",\"1\"",
            "\"confirmed\",\"Подтверждено\",\"1\"", "\"published\",\"Опубликовано\",\"0\"",
            "\"geochat\",\"Сообщения на карте\",\"0\"", "\"type_2\",\"Стоянка на газоне\",\"1\""), csv)
    }

    @Test
    fun pointsDynamicsShowEachPeriod() {
        val main = openProfile("ivan")
        earn(Device("ivan"), 3)
        // The row follows the server's settings, read again when the tab comes back.
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        tabs.selectedItemId = R.id.journal
        tabs.selectedItemId = R.id.profile
        tap(main, "Динамика баллов")
        waitFor("this week's points") { find(main.window.decorView, "Остановка под знаком «Остановка запрещена»") }
        record(main, "profile-points")
        for (period in listOf(1, 2)) {
            view<TabLayout>(main, R.id.tabs).getTabAt(period)!!.select()
            settle()
            waitFor("the period's points") { find(main.window.decorView, "Остановка под знаком «Остановка запрещена»") }
        }
    }

    @Test
    fun feedbackReachesTheServerAndItsHelpLinkOpensHelp() {
        val main = openProfile("fedor")
        tap(main, "Написать отзыв")
        view<EditText>(main, R.id.text_edit_text).setText("Спасибо")
        view<View>(main, R.id.send_button).performClick()
        waitFor("the thanks") { ShadowDialog.getShownDialogs().lastOrNull()?.takeIf { main.getString(R.string.feedback_sent_text) in texts(it.window!!.decorView) } }
        assertEquals("", main.findViewById<EditText>(R.id.text_edit_text).text.toString())
        val web = main.findViewById<WebView>(R.id.web_view)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "help://guide_rules")
        val help = waitFor("the help screen") { shadowOf(main).nextStartedActivity }
        assertEquals(HelpActivity::class.java.name, help.component!!.className)
        assertEquals("guide_rules", help.getStringExtra("page"))
    }

    @Test
    fun aboutOpensTheHelpPages() {
        val main = openProfile("anna")
        tap(main, "О программе")
        tap(main, "Вопросы и ответы")
        val web = waitFor("the help page") { main.findViewById<WebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/api/help/guide"))
        record(main, "profile-help")
    }
}

/** The statistics export under a locale whose short date has slashes, as 12/16/26. */
class ProfileStatisticsExportUsTest : ProfileTest() {
    @Test
    fun statisticsExportUnderAUsLocale() {
        val main = openProfile("lena")
        tap(main, main.getString(R.string.profile_statistics))
        waitFor("the counts") { find(main.window.decorView, "Всего фиксаций") }
        shadowOf(main.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/csv"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "mail.Send" } })
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            view<View>(main, R.id.share_button).performClick()
            val send = waitFor("the chooser") { shadowOf(main).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertTrue(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uri.lastPathSegment!!).isFile)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
