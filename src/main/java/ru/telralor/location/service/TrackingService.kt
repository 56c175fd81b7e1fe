package ru.telralor.location.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.getKoin

import app.coroutine.exceptionHandler
import app.location.tracking.LocationCallback
import app.location.tracking.LocationTracker

import logging.ErrorLogger

import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.TrackerEvent
import ru.telralor.pakpm.data.services.SettingsService

import geo.GeoPoint

import resources.Icons

/**
 * Foreground service that starts the location tracker, keeps at most one fix per tracking period
 * and uploads the collected fixes once per period.
 */
class TrackingService : Service(), LocationCallback, CoroutineScope {
    companion object {
        private const val TRACKING_SERVICE_START_ACTION = "START_TRACKER_SERVICE_ACTION"
        private const val TRACKING_SERVICE_STOP_ACTION = "STOP_TRACKER_SERVICE_ACTION"
        private const val TRACKING_NOTIFICATION_CHANNEL = "TRACKING_NOTIFICATION_CHANNEL2"
        private const val TRACKING_NOTIFICATION_ID: Int = 232
    }

    private val context: Context by lazy { getKoin().get() }
    private val tracker: LocationTracker by lazy { getKoin().get() }
    private val isTracking = AtomicBoolean(false)
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
    private val pendingEvents: MutableList<TrackerEvent> = mutableListOf()
    /**
     * The setting is in minutes and is read once, when the service is created. For example, 5
     * gives 5 * 1000 * 60 = 300000 ms.
     */
    private val trackingPeriodMillis: Long = SettingsService.trackingPeriod * 1000 * 60
    private var lastEventTime: Long = System.currentTimeMillis()

    private val api: ApiInterface by lazy { getKoin().get() }

    private val notificationBuilder: NotificationCompat.Builder by lazy {
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flag.
        val pendingIntentStop = PendingIntent.getService(
            context, 0,
            Intent(context, TrackingService::class.java).apply { action = TRACKING_SERVICE_STOP_ACTION },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )
        val stopAction = NotificationCompat.Action.Builder(
            android.R.drawable.ic_dialog_alert,
            "Выключить", pendingIntentStop
        ).build()
        return@lazy NotificationCompat.Builder(this, TRACKING_NOTIFICATION_CHANNEL).apply {
            setVibrate(null)
            setOnlyAlertOnce(true)
            setAutoCancel(false)
            setSmallIcon(Icons.trackingIcon)

            setContentText("Включен трекер координат")
            priority = NotificationCompat.PRIORITY_HIGH
            // From API 26 a notification needs a channel. Creating a channel that already exists
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(
                        TRACKING_NOTIFICATION_CHANNEL, "Уведомления",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                notificationManager.createNotificationChannel(channel)
                setChannelId(TRACKING_NOTIFICATION_CHANNEL)
            }

            val notificationIntent =
                packageManager.getLaunchIntentForPackage(packageName)
            val pendingNotifyIntent = PendingIntent.getActivity(
                baseContext, 0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or
                        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0)
            )
            setContentIntent(pendingNotifyIntent)
            addAction(stopAction)
        }
    }

    private var sendingJob: Job? = null

    // Sends the collected events once per tracking period
    private fun startSendingLoop(): Job = launch {
        while (isActive) {
            // The delay comes first, so the first upload happens one full period after START.
            delay(trackingPeriodMillis)
            // Events are cleared only after the call returns. While tracking is disabled or the
            // call throws, they stay queued for the next period.
            if (pendingEvents.isNotEmpty() && SettingsService.dictionaries.options.isTrackingEnabled) {
                try {
                    val result = api.sendTrackingEvent(pendingEvents)
                    ErrorLogger.log("ddd network sending  log : ${pendingEvents.size}")
                    ErrorLogger.log("ddd network send log result : ${result.result}")
                    pendingEvents.clear()
                } catch (e: Exception) {
                    ErrorLogger.log("ddd network Exception: ${e.localizedMessage}")
                }
            }
        }
    }

    private var locationJob: Job? = null

    // Tries once a minute to start the tracker until it is running
    private fun startLocationLoop() {
        // A repeated START replaces the running loop rather than adding a second one.
        this.locationJob?.cancel()
        this.locationJob = launch {
            while (true) {
                if (isTracking.get()) {
                    return@launch
                }
                if (ContextCompat.checkSelfPermission(
                        this@TrackingService,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    try {
                        // The scope runs on IO, so the tracker is started and given its listener
                        // on the main thread.
                        withContext(Dispatchers.Main) {
                            tracker.startListening()
                            tracker.setListener(this@TrackingService)
                            // The flag is set only after both calls succeed. After an exception
                            // the loop tries again a minute later.
                            isTracking.set(true)
                        }
                    } catch (e: java.lang.Exception) {
                        ErrorLogger.log("ddd locationProvider Exception:" + e.localizedMessage)
                    }
                }
                delay(60000)
            }
        }
    }

    override fun onLocationChanged(location: GeoPoint) {
        ErrorLogger.log("DDD onNewLocation: $location")
        // Fixes within one period of the last kept fix are dropped. lastEventTime starts at
        // creation, so with 5 minutes, a fix at 4 min is dropped and one at 5.5 min is kept.
        if (System.currentTimeMillis() - lastEventTime > trackingPeriodMillis) {
            this.pendingEvents += TrackerEvent(
                coords = listOf(location.latitude, location.longitude)
            )
            this.lastEventTime = System.currentTimeMillis()
        }
    }

    /**
     * The context has no Job, so each loop is cancelled only through its own stored Job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + exceptionHandler

    override fun onBind(intent: Intent?): IBinder {
        TODO("not implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        stopForeground(true)
        stopSelf()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        when (intent?.action) {
            TRACKING_SERVICE_START_ACTION -> {
                startLocationLoop()
                startForeground(TRACKING_NOTIFICATION_ID, notificationBuilder.build())
                this.sendingJob?.cancel()
                this.sendingJob = startSendingLoop()
            }
            TRACKING_SERVICE_STOP_ACTION -> {
                // The flag is cleared so a later START runs the location loop again.
                isTracking.set(false)
                tracker.stopListening()
                this.sendingJob?.cancel()
                this.locationJob?.cancel()
                stopForeground(true)
                stopSelf()
            }
        }
        // A sticky restart delivers a null intent, which matches neither action, so nothing is
        // started.
        return START_STICKY
    }
}
