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
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.fragments.FriendsFragment
import ru.telralor.helper.backend.BackendServer

/** Push messages as Firebase delivers them to the app's service, and the push token it sends. */
class CloudMessagingServiceTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private val session get() = app.getSharedPreferences("session", 0).getString("session", null)

    /** An offense of the signed-in user, made on the server as the app's fixation posts it. */
    private fun newOffense(): Long {
        val http = URL("http://127.0.0.1:$port/api/journal/new").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.setRequestProperty("X-Session-ID", session)
        http.outputStream.write(("{\"_trackID\":\"t-1\",\"auto_number\":\"А123ВС777\",\"number_type\":\"1\",\"comment\":\"\"," +
            "\"address\":\"\",\"coordinates\":[55.75,37.6],\"date\":\"2026-01-10T12:00:00+0300\",\"type\":1,\"photos\":0,\"video\":false}").toByteArray())
        return Regex("\"_id\":(\\d+)").find(http.inputStream.reader().readText())!!.groupValues[1].toLong()
    }

    @Test
    fun pushShowsItsNotificationAndItsTapOpensTheOffense() {
        signIn("pushed")
        val offense = newOffense()
        val push = RemoteMessage.Builder("app@fcm").addData("ofId", "$offense").addData("nId", "7")
            .addData("title", "Статус изменён").addData("msg", "Нарушение подтверждено").build()
        Robolectric.buildService(CloudMessagingService::class.java).create().get().onMessageReceived(push)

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
