/*
 * Registers the app's high-importance notification channel on Android O and later, named after the
 * app and using a channel id from resources.
 */
package ru.renviria.moshelper.notifications

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import ru.renviria.moshelper.R

object NotificationChannelProvider
{
    // TargetApi only quiets lint; this method must be reached only after the SDK check in
    // createNotificationChannel.
    @TargetApi(Build.VERSION_CODES.O)
    private fun newNotificationChannel(context: Context, name: CharSequence, description: String): NotificationChannel
    {
        val id = context.resources.getString(R.string.notifications_channel_id)
        val channel = NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = description
        channel.enableLights(true)
        channel.lightColor = Color.RED
        channel.enableVibration(true)
        // Android reads this as alternating off and on milliseconds: wait 100, vibrate 200, pause
        // 300, vibrate 400, and so on.
        channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 500, 200, 500)
        return channel
    }

    fun createNotificationChannel(context: Context)
    {
        // Каналы уведомлений есть только начиная с Android O
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return

        val channelName = context.getString(R.string.app_name)
        val notificationDescription = context.getString(R.string.notification_channel_description)

        // If the service lookup gives null, no channel is created and no error is raised.
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.createNotificationChannel(newNotificationChannel(context, channelName, notificationDescription))
    }
}
