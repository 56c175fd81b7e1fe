package ru.renviria.moshelper.ui.fragments

import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.yandex.mapkit.mapview.MapView
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.renviria.moshelper.R
import ru.renviria.moshelper.services.CloudMessagingService
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel

/** The actions of my offense's page and of a public offense's page: anonymous posts, search by the number, the map; the author row; pushes that open a page. */
class OffensePageActionsTest : JournalAppTest() {
    private fun typeIn(dialog: android.app.Dialog, text: String) {
        (find(dialog.window!!.decorView) { it is EditText } as TextView).text = text
    }

    /** Taps my offense [number] in My fixations (the journal reopens on the tab last shown). */
    private fun openMine(main: android.app.Activity, number: String) {
        tab(main, 0)
        val page = journalFragment(main).childFragmentManager.fragments.filterIsInstance<OffenseListFragment>().single().binding.root
        val list = find(page) { it is RecyclerView } as RecyclerView
        val adapter = list.adapter as RecyclerAdapter
        val position = (0 until adapter.itemCount).first { (adapter.getViewModel(it) as? JournalOffenseViewModel)?.offense?.autoNumber == number }
        list.scrollToPosition(position)
        settle(300)
        tapTarget(list.findViewHolderForAdapterPosition(position)!!.itemView).performClick()
        settle(1500)
    }

    /** Waits out the search field's pause before it asks the server, and returns the numbers found. */
    private fun searched(main: android.app.Activity): List<String> {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        settle(1500)
        assertEquals(R.id.journalSearchFragment, nav(main).currentDestination!!.id)
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        val adapter = list.adapter as RecyclerAdapter
        return (0 until adapter.itemCount).map { (adapter.getViewModel(it) as JournalSearchItemViewModel).autoNumber }
    }

    @Test
    fun myOffenseIsPublishedAnonymously() {
        val s = session("lida")
        val id = sendOffense(s, "Р246РР77")
        val main = journal("lida")
        openMine(main, "Р246РР77")
        main.findViewById<View>(R.id.icon_more).performClick()
        popupItem(R.menu.offense_actions, R.id.action_to_public)
        val dialog = ShadowDialog.getLatestDialog()
        typeIn(dialog, "Стоит на тротуаре")
        dialog.findViewById<View>(R.id.btn_send_anonymously).performClick()
        settle(1500)
        val public = call(session("mira"), "GET", "api/public/$id")
        assertTrue(public, public.contains("\"ownerComment\":\"Стоит на тротуаре\",\"purpose\":1"))
        assertTrue(public, public.contains("\"name\":\"Аноним\""))
    }

    @Test
    fun aPublicQuestionTakesAnAnonymousAnswer() {
        val other = session("nikita")
        val id = sendOffense(other, "Т135ТТ77")
        call(other, "POST", "api/journal/$id/advice", "question=" + URLEncoder.encode("Можно ли тут стоять?", "UTF-8"))
        val main = journal("oksana")
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        val list = find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView
        scrollTo(list, "item_offense_public_user_newcoomment")
        shownId(main, R.id.likes_text_view)!!.performClick()
        settle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        typeIn(dialog, "Нельзя, там знак")
        val anonymously = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
        assertTrue("the dialog offers the anonymous answer", anonymously.isShown && anonymously.isEnabled)
        anonymously.performClick()
        settle(1500)
        scrollTo(list, "item_offense_public_comment")
        record(main, "offense-public-anonymous-answer")
        assertNotNull("the page shows the answer under no name", shown(main, "Аноним"))
        val offense = call(other, "GET", "api/public/$id")
        assertTrue(offense, offense.contains("\"name\":\"Аноним\",\"commentId\""))
        assertTrue(offense, offense.contains("\"comment\":\"Нельзя, там знак\""))
    }

    @Test
    fun theNumberOnMyOffensesPageFindsItsOffenses() {
        val s = session("rita")
        sendOffense(s, "Е555КХ77")
        // The same car once more (another fixation: the number typed with a space, which the server drops).
        sendOffense(s, "Е555КХ 77")
        sendOffense(s, "В111ВВ77")
        val main = journal("rita")
        openMine(main, "Е555КХ77")
        main.findViewById<View>(R.id.offense_auto_number_layout).performClick()
        val found = searched(main)
        record(main, "offense-number-search")
        assertEquals("Е555КХ77", main.findViewById<TextView>(R.id.search_query_edit_text).text.toString())
        assertEquals(listOf("Е555КХ77", "Е555КХ77"), found)
    }

    @Test
    fun myOffensesMapShowsItsPlaceAndItsCoordinatesFindIt() {
        val s = session("sasha")
        sendOffense(s, "К321КК77")
        // Another offense of the user, at the other end of the city.
        call(s, "POST", "api/journal/new", """{"auto_number":"Н999НН77","type":1,"photos":0,"coordinates":[55.60,37.50],"_trackID":"far"}""", "application/json")
        val main = journal("sasha")
        openMine(main, "К321КК77")
        val map = main.findViewById<MapView>(R.id.map_view)
        assertEquals(55.7558, map.map.cameraPosition.target.latitude, 1e-6)
        assertEquals(37.6173, map.map.cameraPosition.target.longitude, 1e-6)
        val pin = map.placemarks().single().geometry
        assertEquals(55.7558, pin.latitude, 1e-6)
        assertEquals(37.6173, pin.longitude, 1e-6)

        main.findViewById<View>(R.id.coordinates_layout).performClick()
        val found = searched(main)
        assertEquals("55.75580,37.61730", main.findViewById<TextView>(R.id.search_query_edit_text).text.toString())
        assertEquals(listOf("К321КК77"), found)
    }

    /** Opens the public page of the feed's offense [id] (the journal's third tab). */
    private fun openPublic(main: android.app.Activity, id: Long) {
        tab(main, 2)
        val feed = find(main.window.decorView) {
            it is RecyclerView && it.isShown && (it.adapter as? RecyclerAdapter)?.let { a -> (0 until a.itemCount).any { i -> a.getViewModel(i) is PublicOffenseViewModel } } == true
        } as RecyclerView
        val adapter = feed.adapter as RecyclerAdapter
        val position = (0 until adapter.itemCount).first { (adapter.getViewModel(it) as? PublicOffenseViewModel)?.offenseId == id }
        feed.scrollToPosition(position)
        settle(300)
        tapTarget(feed.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        assertEquals(R.id.offenseDetailFragment, nav(main).currentDestination!!.id)
    }

    @Test
    fun publishedOffensesShowTheirAuthorOnThePublicPage() {
        val other = session("roman")
        val theirs = sendOffense(other, "К246КК77")
        call(other, "POST", "api/journal/$theirs/publish", "comment=")
        val s = session("sofia")
        val mine = sendOffense(s, "К357КК77")
        call(s, "POST", "api/journal/$mine/publish", "comment=")
        val main = journal("sofia")
        for ((id, author) in listOf(theirs to "roman", mine to "sofia")) {
            openPublic(main, id)
            scrollTo(find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView, "item_offense_public_list_user")
            record(main, "offense-public-author-$author")
            assertEquals(author, (shownId(main, R.id.name_text_view) as TextView).text.toString())
            nav(main).navigateUp()
            settle(1000)
        }
    }

    @Test
    fun aPushOpensItsOffenseFromTheProfileAndTheMapTab() {
        val s = session("timur")
        val id = sendOffense(s, "М468ММ77")
        call(s, "POST", "api/journal/$id/publish", "comment=")
        val main = signIn("timur")
        settle(1000)
        val app = main.application
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        for ((tab, push) in listOf(R.id.profile to ("ofId" to R.id.offenseFragment), R.id.map to ("pubOffenseID" to R.id.offenseDetailFragment))) {
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = tab
            settle(1000)
            service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData(push.first, "$id").addData("nId", "$tab").build())
            val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(tab).contentIntent).savedIntent
            // A singleTask activity on top gets the tap through onNewIntent, paused around it.
            instrumentation.callActivityOnPause(main)
            instrumentation.callActivityOnNewIntent(main, tap)
            instrumentation.callActivityOnResume(main)
            settle(1500)
            assertEquals(R.id.journal, nav(main).graph.id)
            assertEquals(push.second, nav(main).currentDestination!!.id)
            record(main, "push-from-${main.resources.getResourceEntryName(tab)}")
            nav(main).navigateUp()
            settle(500)
        }
    }
}

/** A public offense the user liked before opens with its like shown as given. */
class OffensePageLikedTest : JournalAppTest() {
    @Test
    fun anOffenseLikedBeforeShowsItsLikeGiven() {
        val other = session("roman")
        val id = sendOffense(other, "К579КК77")
        call(other, "POST", "api/journal/$id/publish", "comment=")
        call(session("vera"), "POST", "api/journal/$id/like", "")
        val main = journal("vera")
        tab(main, 2)
        tapTarget(main.findViewById(R.id.tv_offense_counter_viewer)).performClick()
        settle(1500)
        scrollTo(find(main.window.decorView) { it is RecyclerView && it.isShown } as RecyclerView, "item_offense_public_user_like")
        val like = shownId(main, R.id.likes_text_view) as TextView
        assertTrue(like.isSelected)
        assertEquals(main.getColor(R.color.app_text_color), like.currentTextColor)
    }
}
