/*
 * Handles an offense stage in state 20. It waits until the offense type's completion time has
 * passed since the first photo, then asks the server whether parking for the car is paid. A paid
 * stage moves to 101 and an unpaid one to 50; for an unpaid stage it also posts a notification
 * that opens AutoPhotoActivity. A stage change is broadcast in both cases. A missing stage,
 * another state, an unknown offense type or a stop ends with success, while errors thrown during
 * the check and save are logged and retried.
 */
package ru.renviria.moshelper.workers

import android.app.PendingIntent
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkerParameters

import kotlinx.coroutines.delay

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.notifications.NotificationChannelProvider
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.ParkingCheckRequest
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService

import timber.log.Timber

class AmppContinuationWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {

	private val offenseStagesDao: OffenseStagesDao by lazy { App.sKoinContext.get<OffenseStagesDao>() }
	private val serverTime: ServerTime by lazy { App.sKoinContext.get<ServerTime>() }

	companion object {
		const val KeyStageId = "stage_id"
	}

	override suspend fun doWork(): Result {
		// A missing input gives id 0, and if no stage matches, the work simply succeeds.
		val stageId = inputData.getLong(KeyStageId, 0)
		val stage = offenseStagesDao.withId(stageId) ?: return Result.success()
		if (stage.state != 20.toShort()) return Result.success()

		val offenseType = SettingsService.offenseTypes[stage.offenseTypeId] ?: return Result.success()

		// Wait until the offense type's completion time has passed since the first photo
		val delayMs = offenseType.timeToComplete * 60000L + stage.firstPhotoUTC - serverTime.realTime
		// For example, with 15 minutes to complete and the first photo taken 10 minutes ago,
		// delayMs is 900000 - 600000 = 300000, so the worker waits five minutes. A zero or
		// negative value means the stage is already due.
		if (delayMs > 0) {
			delay(delayMs)
		}

		if (isStopped) return Result.success()

		try {
			val apiInterface = App.sKoinContext.get<ApiInterface>()
			val request = ParkingCheckRequest(
					autoNumber = stage.autoNumber,
					latitude = stage.latitude,
					longitude = stage.longitude
			)
			val requestResult = apiInterface.parkingCheck(request)
			// Results are keyed by plate number, so a missing entry throws here and the catch
			// turns that into a retry.
			val carCheckResult = requestResult[stage.autoNumber]!!
			val isPayed = carCheckResult.isPayed
			if (isStopped) return Result.success()
			// The stage may have left the waiting state while this worker waited.
			if (offenseStagesDao.withId(stageId)?.state != 20.toShort()) return Result.success()
			// This saves the stage object read before the wait, changing only its state.
			stage.state = (if (isPayed) 101 else 50)
			offenseStagesDao.save(stage)

			if (!isPayed) showStageNotification(stage)
			BroadcastHelper.sendOffenseStageChanged(applicationContext, stage)

			return Result.success()
		} catch (e: Throwable) {
			Timber.e(e)
			return Result.retry()
		}
	}

	private fun showStageNotification(stage: OffenseStage) {
		val resources = applicationContext.resources
		val flagUpdateCurrent =
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
				} else {
					PendingIntent.FLAG_CANCEL_CURRENT
				}
		// The stage id serves as both the request code and the notification id, so each stage gets
		// its own intent and notification. FLAG_CANCEL_CURRENT replaces an earlier intent for the
		// same stage.
		val pendingIntent = PendingIntent.getActivity(
				applicationContext,
				(stage.id ?: 0).toInt(),
				AutoPhotoActivity.newIntent(applicationContext, stage.id ?: 0),
				flagUpdateCurrent)
		// The channel must exist before the builder below refers to its id.
		NotificationChannelProvider.createNotificationChannel(applicationContext)

		val builder = NotificationCompat.Builder(applicationContext, resources.getString(R.string.notifications_channel_id))
				.setSmallIcon(R.drawable.notification_icon)
				.setPriority(NotificationCompat.PRIORITY_MAX)
				.setContentTitle(resources.getString(R.string.service_standby_auto_number_notification, stage.autoNumber))
				.setContentText(resources.getString(R.string.service_standby_ready_notification))
				.setContentIntent(pendingIntent)
				.setDefaults(NotificationCompat.DEFAULT_ALL)
				.setAutoCancel(true)

		val notification = builder.build()
		val notificationManager = NotificationManagerCompat.from(applicationContext)
		notificationManager.notify((stage.id ?: 0).toInt(), notification)
	}

}
