package ru.renviria.moshelper.services

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.fragments.FriendsFragment
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.JournalNewRequest
import ru.telralor.pakpm.data.room.entities.OffenseStage

/** Push messages as Firebase delivers them to the app's service, and the push token it sends. */
class CloudMessagingServiceTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /** An offense of the signed-in user, sent through the app's own API as its upload does. */
    private fun newOffense(): Long = runBlocking {
        val stage = OffenseStage().apply { autoNumber = "А123ВС777"; offenseTypeId = 1; latitude = 55.75; longitude = 37.6 }
        GlobalContext.get().get<ApiInterface>().createOffenseAsync(JournalNewRequest(app, stage, false)).id
    }

    @Test
    fun pushShowsItsNotificationAndItsTapOpensTheOffense() {
        signIn("pushed")
        val offense = newOffense()
        val push = RemoteMessage.Builder("app@fcm").addData("ofId", "$offense").addData("nId", "7")
            .addData("title", "Статус изменён").addData("msg", "Нарушение подтверждено").build()
        val service = Robolectric.buildService(CloudMessagingService::class.java).create().get()
        // Firebase hands messages over on a background thread.
        thread { service.onMessageReceived(push) }.join()

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = notifications.getNotification(7)
        assertEquals(app.getString(R.string.notifications_channel_id), shown.channelId)
        assertEquals("Нарушение подтверждено", shadowOf(shown).contentText)
        assertEquals(shown.channelId, app.getSystemService(NotificationManager::class.java).getNotificationChannel(shown.channelId).id)

        val tap = shadowOf(shown.contentIntent).savedIntent
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        val journal = waitFor("the offense screen") {
            (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
                .takeIf { it.currentDestination?.id == R.id.offenseFragment }
        }
        assertEquals(offense, journal.currentBackStackEntry!!.arguments!!.getLong("offenseId"))
        record(main, "push-offense")
    }

    @Test
    fun friendPushTellsTheFriendsListAndOpensTheMainScreen() {
        signIn("friend")
        val told = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { told += intent }
        }, IntentFilter(FriendsFragment.FriendEventBroadcastReceiver.newIntent().action))
        val push = RemoteMessage.Builder("app@fcm").addData("friendevent", "true").addData("nId", "8").build()
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(push)
        waitFor("the friends list to be told") { told.firstOrNull() }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(8)
        assertEquals(app.getString(R.string.app_name), shadowOf(shown).contentTitle)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(shown.contentIntent).savedIntent).setup().get()
        val journal = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
        assertEquals(R.id.journal, journal.graph.id)
        assertNotEquals(R.id.offenseFragment, journal.currentDestination!!.id)
    }

    @Test
    fun newTokenIsSentToTheServer() {
        signIn("token")
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onNewToken("token-1")
        waitFor("the token on the server") {
            BackendServer.state("users").find { it["login"].asText() == "token" }?.takeIf { it["pushToken"]?.asText() == "token-1" }
        }
    }
}
