/*
 * Moves an offense stage out of its waiting state once the waiting time for its offense type has
 * run out. The worker takes a stage id from its input and loads the stage. It computes how long is
 * left from the first photo time, the type's minutes and the server clock, then suspends for that
 * long. It then re-reads the stage, checks again that it is still waiting and that the work has
 * not been stopped, and marks it finished. Last, it saves the stage, posts a notification that
 * opens the photo screen and broadcasts the change.
 */
package ru.renviria.moshelper.workers

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkerParameters

import kotlinx.coroutines.delay

import org.koin.core.component.inject

import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.notifications.NotificationChannelProvider
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService

/*
* Воркер для продолжения ожидания.
* */
class WaitTimeContinuationWorker(context: Context, workerParams: WorkerParameters) :
    BaseWorker(context, workerParams) {

    /**
     * Its realTime is the current time, compared against firstPhotoUTC in milliseconds.
     */
    private val serverTime: ServerTime by inject()

    private val offenseStagesDao: OffenseStagesDao by inject()

    companion object {
        const val KeyStageId = "stage_id"
    }

    override suspend fun doWork(): Result {
        // A missing key gives id 0.
        val stageId = inputData.getLong(KeyStageId, 0)
        // Every early exit returns success, so WorkManager does not retry a stage that is missing,
        // not waiting or of an unknown type.
        val stage = offenseStagesDao.withId(stageId) ?: return Result.success()
        // 10 - этап ожидания
        if (stage.state != 10.toShort()) return Result.success()

        val type = SettingsService.offenseTypes.get(stage.offenseTypeId) ?: return Result.success()
        // Minutes to milliseconds, for example 15 becomes 900000.
        val typeWaitingTime = type.timeToComplete * 60L * 1000L

        // For example, first photo at 1000000, a wait of 900000 and a time now of 1500000 leave
        // 400000 ms. Zero or less means the deadline has passed and there is no delay.
        val timeRemained = stage.firstPhotoUTC + typeWaitingTime - serverTime.realTime

        if (timeRemained > 0) delay(timeRemained)

        // The stage is read again because it may have changed or been removed during the delay,
        // and the copy loaded earlier would be out of date.
        val stageUpdated = offenseStagesDao.withId(stageId) ?: return Result.success()
        if (stageUpdated.state != 10.toShort()) return Result.success()

        // If the work was cancelled during the wait, it ends without changing the stage.
        if (isStopped) return Result.success()

        // 50 - ожидание завершено
        stageUpdated.state = 50
        offenseStagesDao.save(stageUpdated)
        showStageNotification(stageUpdated)
        BroadcastHelper.sendOffenseStageChanged(applicationContext, stageUpdated)

        return Result.success()
    }

    private fun showStageNotification(stage: OffenseStage) {
        val res = applicationContext.resources
        // FLAG_IMMUTABLE exists only from API 23. FLAG_CANCEL_CURRENT replaces any earlier
        // PendingIntent with the same request code.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        else PendingIntent.FLAG_CANCEL_CURRENT
        // The request code is the stage id, so each stage gets its own PendingIntent. A null id
        // falls back to 0.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, stage.id?.toInt() ?: 0, AutoPhotoActivity.newIntent(
                applicationContext,
                stage.id ?: 0L
            ), flag
        )
        // The channel is created before the builder uses its id.
        NotificationChannelProvider.createNotificationChannel(applicationContext)

        val notification = NotificationCompat.Builder(
            applicationContext,
            res.getString(R.string.notifications_channel_id)
        )
            .setSmallIcon(R.drawable.notification_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(
                res.getString(
                    R.string.service_standby_auto_number_notification,
                    stage.autoNumber
                )
            )
            .setContentText(res.getString(R.string.service_standby_ready_notification))
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .build()

        val notificationManager = NotificationManagerCompat.from(applicationContext)
        // The notification id equals the stage id, so a second notification for the same stage
        // replaces the first.
        notificationManager.notify(stage.id?.toInt() ?: 0, notification)
    }
}
