/*
 * Turns Firebase push messages into local notifications and keeps the server's push token current.
 * onMessageReceived first sends an in-process broadcast for friend-list events, then builds a
 * notification from the data payload, falling back to the notification payload. Tapping it opens
 * MainActivity with the offense ids. If the message names an offense held locally, the offense
 * photo is downloaded and the same notification is posted again, silently, with the photo as its
 * large icon. onNewToken uploads a new token only for an authorized user, retrying on the main
 * dispatcher until the upload succeeds.
 */
package ru.renviria.moshelper.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.media.ThumbnailUtils
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

import ru.renviria.moshelper.R
import ru.renviria.moshelper.notifications.NotificationChannelProvider
import ru.renviria.moshelper.ui.MainActivity
import ru.renviria.moshelper.ui.fragments.FriendsFragment
import ru.telralor.pakpm.shared.util.dpToPx
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.AuthenticationService

/**
 * Handles Firebase push notifications
 */
class CloudMessagingService : FirebaseMessagingService(), CoroutineScope {
    /**
     * The scope uses only the main dispatcher, so the retry loop in onNewToken runs on the main
     * thread, and delay suspends it rather than blocking the thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    /**
     * These dependencies are resolved through Koin on first access, not when the service is
     * created.
     */
    private val api: ApiInterface by inject()
    private val authenticationService: AuthenticationService by inject()
    private val offenseManager: OffenseManager by inject()
    /**
     * does push-message carry an information about an edit to user's friend list?
     */
    private fun isFriendEvent(remoteMessage: RemoteMessage): Boolean =
        try {
            val stringExtra = remoteMessage.data["friendevent"]
            // Only a value that toBoolean reads as true, ignoring case, counts as a friend event;
            // a missing key or any other text gives false.
            stringExtra != null && stringExtra.toBoolean()
        } catch (e: Exception) {
            false
        }
    /**
     * notify FriendsFragment about the changes to user's friend list
     */
    private fun notifyAboutFriendEvent() {
        // The broadcast stays inside the app process and is delivered only to receivers registered
        // with LocalBroadcastManager.
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(
            FriendsFragment.FriendEventBroadcastReceiver.newIntent()
        )
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // If the system service is unavailable, the whole message is dropped, including the
        // friend-event broadcast below.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                ?: return
        // notify FriendsFragment about a friend event
        if (isFriendEvent(remoteMessage)) notifyAboutFriendEvent()
        // parse incoming message
        var offenseId: Long = 0
        // Zero means "no offense"; a missing or non-numeric value leaves it at zero, and this is
        // the value checked before the photo step.
        var publicOffenseId: Long = 0
        try {
            val stringExtra = remoteMessage.data["ofId"]
            offenseId = stringExtra?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            Timber.e(e, "Exception")
        }
        //если оффенс публичный получаем его id
        try {
            val stringExtra = remoteMessage.data["pubOffenseID"]
            publicOffenseId = stringExtra?.toLong() ?: 0
        } catch (e: NumberFormatException) {
            Timber.e(e, "Exception")
        }
        // The intent always carries offense_id, even when it is zero, but publicOffenseId is added
        // only when it is positive.
        val intentPendingOpenOffense = Intent(this, MainActivity::class.java)
        intentPendingOpenOffense.putExtra("offense_id", offenseId)
        if (publicOffenseId > 0)
            intentPendingOpenOffense.putExtra("publicOffenseId", publicOffenseId)
        // The fallback id is the current time in milliseconds truncated to Int. A numeric nId
        // replaces it, and a non-numeric nId is silently ignored.
        var id = System.currentTimeMillis().toInt()
        try {
            val stringExtra = remoteMessage.data["nId"]
            if (stringExtra != null) {
                id = stringExtra.toInt()
            }
        } catch (e: NumberFormatException) {
        }
        // The title comes from the data "title", then the notification payload title, then the app
        // name.
        var title = remoteMessage.data["title"]
        if (title == null) {
            title = remoteMessage.notification?.title
            if (title == null) {
                title = resources.getString(R.string.app_name)
            }
        }
        // The body comes from the data "msg", then the notification payload body, then an empty
        // string.
        var content = remoteMessage.data["msg"]
        if (content == null) {
            content = remoteMessage.notification?.body ?: ""
        }
        // FLAG_IMMUTABLE is added from API 23 onward. FLAG_CANCEL_CURRENT replaces any earlier
        // pending intent that has the same request code.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_CANCEL_CURRENT
        }
        // The notification id doubles as the request code, so two pushes with the same nId share
        // one pending intent, and the newer extras win.
        val pendingIntent =
            PendingIntent.getActivity(this, id, intentPendingOpenOffense, flag)
        val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // make sure the notification channel exists
        NotificationChannelProvider.createNotificationChannel(applicationContext)
        // prepare and send Notification
        val notificationBuilder = NotificationCompat.Builder(
            this,
            resources.getString(R.string.notifications_channel_id)
        )
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setContentText(content)
            .setAutoCancel(true)
            .setSound(notificationSound)
            .setContentIntent(pendingIntent)

        // The text-only notification is posted first, so it appears without waiting for the photo
        // download.
        notificationManager.notify(id, notificationBuilder.build())

        if (0L == offenseId) return

        // A message whose offense is not found locally ends with the text-only notification.
        val offense = offenseManager.withId(offenseId) ?: return

        // add offense photo to Notification if available
        try {
            // Any failure here, such as a bad URL or an I/O error, is caught below and leaves the
            // first notification unchanged.
            val url = URL(offense.photo)
            val connection =
                url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input = connection.inputStream
            val bitmap = BitmapFactory.decodeStream(input)
            // The thumbnail is center-cropped to a square that measures 64 dp on each side,
            // converted to pixels.
            val iconSize = dpToPx(this, 64.0)
            notificationBuilder.setLargeIcon(
                ThumbnailUtils.extractThumbnail(
                    bitmap,
                    iconSize,
                    iconSize
                )
            )
            // the updated notification is shown again without sound
            notificationBuilder.setSound(null)
            // Reusing the same id replaces the notification that is already shown instead of
            // adding a second one.
            notificationManager.notify(id, notificationBuilder.build())
            bitmap.recycle()
        } catch (ignored: Exception) {
        }
    }
    override fun onNewToken(token: String) {
        // Tokens received while signed out are not sent, and nothing here queues them for later.
        if (!authenticationService.isAuthorized) return

        launch {
            // retry every 10 seconds until the token is sent
            while (isActive) {
                try {
                    if (authenticationService.isAuthorized)
                        // If authorization is lost between retries, the loop breaks without
                        // sending the token.
                        api.updatePushTokenAsync(token)
                    break
                } catch (t: Throwable) {
                    Timber.w(t)
                    // Any failure is logged and retried after 10 seconds, for as long as the
                    // coroutine is active.
                    delay(10_000)
                }
            }
        }


    }
}
