package ru.renviria.moshelper.ui.fragments

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.util.preferences.JournalPreferences

/** The journal tab as a signed-in citizen uses it, against the stand-in backend. */
class JournalTabTest : JournalAppTest() {
    @Test
    fun myFixationsListTheSentOffenseWithTheFavouritesAndGridSwitches() {
        sendOffense(session("anna"), "А123ВС77")
        val main = journal("anna")
        record(main, "journal-my-fixations")
        assertNotNull(shown(main, "Москва, Красная площадь, 1"))
        assertNotNull(shown(main, "123"))

        main.findViewById<View>(R.id.journal_favorite_switch).performClick()
        settle(1500)
        // The other tabs' pages stand beside this one and show the number too.
        val page = journalFragment(main).childFragmentManager.fragments.filterIsInstance<OffenseListFragment>().single().binding.root
        assertEquals("nothing is a favourite yet", null, find(page) { it is TextView && it.text.toString() == "123" })

        main.findViewById<View>(R.id.journal_favorite_switch).performClick()
        settle(1500)
        main.findViewById<View>(R.id.journal_view_switch).performClick()
        settle(1000)
        assertTrue(GlobalContext.get().get<JournalPreferences>().isGridView)
        assertNotNull("the grid groups the day under a header", shown(main, "Сегодня"))
    }

    @Test
    fun theAnnouncementOpensTheHelpPageWhenTheJournalOpens() {
        val main = signIn("boris")
        settle(1000)
        val entry = nav(main).currentBackStackEntry!!
        assertEquals(R.id.helpFragment, entry.destination.id)
        assertEquals("welcome", entry.arguments!!.getString("page"))
        assertEquals("announce", entry.arguments!!.getString("section"))
    }

    @Test
    fun historyListsTheStatusChangesAndClearsTheUnseenCount() {
        sendOffense(session("vera"), "К555КК50")
        val main = journal("vera")
        assertNotNull("checking, then confirmed: two unseen changes", shown(main, "2"))
        tab(main, 1)
        record(main, "journal-history")
        assertNotNull(shown(main, "555"))
        assertEquals(null, shown(main, "2"))
        assertTrue(AppPreferences.historyLastSeenTimestamp > 0)
    }

    @Test
    fun offensePageFavouritesAndPublishesTheOffense() {
        val s = session("gleb")
        val id = sendOffense(s, "А123ВС77")
        val main = journal("gleb")
        openOffense(main)
        assertEquals(R.id.offenseFragment, nav(main).currentDestination!!.id)
        assertNotNull(shown(main, "Нарушение подтверждено"))

        main.findViewById<View>(R.id.favorite_icon_image_view).performClick()
        settle(1000)
        assertTrue(call(s, "GET", "api/journal/$id").contains("\"favorite\":true"))

        main.findViewById<View>(R.id.icon_more).performClick()
        popupItem(R.menu.offense_actions, R.id.action_to_public)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_send_vert).performClick()
        settle(1500)
        record(main, "journal-offense-published")
        assertTrue(call(s, "GET", "api/public").contains("\"id\":$id,"))
        assertNotNull(shown(main, "Опубликовано"))

        // A confirmed offense asks for a review of the app two seconds later.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS)
        val host = (main as AppCompatActivity).supportFragmentManager.primaryNavigationFragment!!
        assertTrue(host.childFragmentManager.fragments.any { it is ru.renviria.moshelper.ui.dialog.AppReviewDialogFragment })

        main.findViewById<View>(R.id.status_help_icon_image_view).performClick()
        settle(300)
        assertEquals(ru.renviria.moshelper.ui.HelpActivity::class.java.name,
            org.robolectric.Shadows.shadowOf(main).nextStartedActivity.component!!.className)

        main.findViewById<View>(R.id.offense_auto_number_layout).performClick()
        settle(500)
        assertEquals(R.id.journalSearchFragment, nav(main).currentDestination!!.id)
        assertEquals("А123ВС77", nav(main).currentBackStackEntry!!.arguments!!.getString("query"))
    }

    @Test
    fun savedPhotosNotifyWhenTheirDownloadCompletes() {
        sendOffense(session("oleg"), "С808СС77", photos = 1)
        val main = journal("oleg")
        openOffense(main, "808")
        main.findViewById<View>(R.id.icon_more).performClick()
        popupItem(R.menu.offense_actions, R.id.action_save_photo)
        // Robolectric's DownloadManager is the device's: it takes the request, and this test
        // finishes the download as the download service does. On a device the public folders lie
        // in the external storage that the file provider names; Robolectric keeps them apart.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
            android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).parentFile!!.toPath())
        val downloads = org.robolectric.Shadows.shadowOf(main.getSystemService(android.app.DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val downloadId = (0L..100L).first { downloads.getRequest(it) != null }
        val request = downloads.getRequest(downloadId)
        org.robolectric.Shadows.shadowOf(request).status = android.app.DownloadManager.STATUS_SUCCESSFUL
        main.sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, downloadId))
        settle(500)
        val nm = main.getSystemService(android.app.NotificationManager::class.java)
        val notification = org.robolectric.Shadows.shadowOf(nm).allNotifications.single()
        // A notification without an existing channel is dropped on a device.
        assertNotNull(notification.channelId?.let { nm.getNotificationChannel(it) })
        val text = notification.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("С808СС77_") && text.contains("_1.jpg"))
    }

    @Test
    fun publicFeedShowsOthersOffensesLikesThemAndOpensTheAuthor() {
        val other = session("dima")
        val id = sendOffense(other, "Е001ЕЕ77")
        call(other, "POST", "api/journal/$id/publish", "comment=")
        val main = journal("elena")
        tab(main, 2)
        record(main, "journal-feed")
        assertNotNull(shown(main, "dima"))

        tapTarget(main.findViewById(R.id.tv_cnt_likes)).performClick()
        settle(1000)
        assertTrue(call(session("elena"), "GET", "api/public").contains("\"yourLike\":1"))

        tapTarget(shown(main, "dima")!!).performClick()
        settle(500)
        assertEquals(R.id.friendProfileFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun publicQuestionTakesACommentAndAFavouriteAndOpensItsAuthor() {
        val other = session("fedor")
        val id = sendOffense(other, "М321ММ99")
        call(other, "POST", "api/journal/$id/advice", "question=" + URLEncoder.encode("Правильно ли?", "UTF-8"))
        val main = journal("galya")
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        assertEquals(R.id.offenseDetailFragment, nav(main).currentDestination!!.id)

        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        scrollTo(list, "item_offense_public_user_newcoomment")
        shownId(main, R.id.likes_text_view)!!.performClick()
        settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (find(dialog.window!!.decorView) { it is android.widget.EditText } as TextView).text = "Да, знак есть"
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1500)
        record(main, "journal-public-commented")
        val offense = call(other, "GET", "api/public/$id")
        assertTrue(offense, offense.contains("\"comment\":\"Да, знак есть\""))


        main.findViewById<View>(R.id.icon_favorite).performClick()
        settle(1000)
        assertTrue(call(session("galya"), "GET", "api/public/$id").contains("\"favorite\":true"))

        scrollTo(list, "item_offense_public_list_user")
        shownId(main, R.id.ll_frame)!!.performClick()
        settle(500)
        assertEquals(R.id.friendProfileFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun theQuestionsAuthorPicksTheBestOfTwoAnswers() {
        val own = session("zoya")
        val id = sendOffense(own, "Н432НН77")
        call(own, "POST", "api/journal/$id/advice", "question=" + URLEncoder.encode("Где знак?", "UTF-8"))
        call(session("petr"), "POST", "api/public/$id/comment", "comment=" + URLEncoder.encode("У въезда", "UTF-8"))
        call(session("sema"), "POST", "api/public/$id/comment", "comment=" + URLEncoder.encode("Знака нет", "UTF-8"))
        val main = journal("zoya")
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        scrollTo(list, "item_offense_public_comment")
        record(main, "journal-answers")
        shownId(main, R.id.likes_text_view)!!.performClick()
        settle(1000)
        assertTrue(call(own, "GET", "api/public/$id").contains("\"bestAnswer\":1"))
    }

    @Test
    fun searchFindsTheOffenseByNumberAndOpensIt() {
        val id = sendOffense(session("ivan"), "О777ОО77")
        val main = journal("ivan")
        // The search button is the title row's unnamed frame after the favourites switch.
        (((journalFragment(main).binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        settle(500)
        val query = main.findViewById<TextView>(R.id.search_query_edit_text)

        query.text = "Х000"
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        settle(1000)
        assertNotNull("no match shows the empty state", shownId(main, R.id.loading_empty_state_view))

        query.text = "О777"
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        settle(1000)
        record(main, "journal-search")
        tapTarget(shown(main, "777")!!).performClick()
        settle(1000)
        assertEquals(R.id.offenseFragment, nav(main).currentDestination!!.id)
        assertEquals(id, nav(main).currentBackStackEntry!!.arguments!!.getLong("offenseId"))
    }

    @Test
    fun pushEntriesOpenTheOffensePages() {
        val id = sendOffense(session("kira"), "В777ОР99")
        signIn("kira")
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("offense_id", id)).setup()
        settle(1500)
        val main = controller.get()
        assertEquals(R.id.offenseFragment, nav(main).currentDestination!!.id)
        assertEquals(id, nav(main).currentBackStackEntry!!.arguments!!.getLong("offenseId"))

        controller.newIntent(Intent().putExtra("publicOffenseId", id))
        settle(1500)
        assertEquals(R.id.offenseDetailFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun journalPagesOnScrollAndShowsAFailedRequest() {
        val s = session("maks")
        repeat(55) { sendOffense(s, "А%03dАА77".format(it + 1)) }
        val main = journal("maks")
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        assertEquals(50, list.adapter!!.itemCount)
        list.scrollToPosition(49)
        settle(1500)
        assertEquals(55, list.adapter!!.itemCount)

        call(ru.telralor.pakpm.data.network.base.BaseRequest.sAuthenticationService.session!!, "DELETE", "api/auth")
        main.findViewById<View>(R.id.journal_favorite_switch).performClick()
        settle(1500)
        record(main, "journal-failed")
        assertNotNull(shownId(main, R.id.loading_error_state_view))
    }
}
