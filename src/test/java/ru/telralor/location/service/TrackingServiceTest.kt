package ru.telralor.location.service

import android.Manifest
import android.app.ActivityManager
import android.app.Application
import android.location.Location
import androidx.test.core.app.ApplicationProvider
import app.location.tracking.LocationTracker
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import ru.renviria.moshelper.AppTest
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService

/** Location tracking for a MADI user: started by the main screen, fixes sent, stopped from its notification. */
class TrackingServiceTest : AppTest() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    @Test
    fun madiUserIsTrackedUntilStoppedFromTheNotification() {
        grantLocation()
        signIn("patrol", "madi")
        // The server's period is 5 minutes of real time; with 0 the service keeps every fix later
        // than the last one and sends it at once.
        SettingsService.settings.inspectorTrackingPeriod = 0
        val start = shadowOf(app).nextStartedService
        assertEquals(TrackingService::class.java.name, start.component!!.className)
        val controller = Robolectric.buildService(TrackingService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Выключить", notification.actions.single().title)

        // The fused provider reports a fix as Google Play services would.
        val tracker = GlobalContext.get().get<LocationTracker>()
        val callback = waitFor("the tracker to listen") {
            tracker.javaClass.getDeclaredMethod("getListener").invoke(tracker)
                ?.let { tracker.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(tracker) as LocationCallback }
        }
        val fix = Location("fused").apply { latitude = 55.7558; longitude = 37.6173; time = System.currentTimeMillis() }
        Thread.sleep(5) // later than the service's start, by which the first period counts
        callback.onLocationResult(LocationResult.create(listOf(fix)))
        val sent = waitFor("the fix on the server") { BackendServer.state("trackerEvents").firstOrNull() }
        assertEquals(55.7558, sent["coords"][0].asDouble(), 1e-6)

        val stop = shadowOf(notification.actions.single().actionIntent).savedIntent
        controller.withIntent(stop).startCommand(0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun logoutStopsTracking() {
        grantLocation()
        signIn("leaving", "madi")
        val start = shadowOf(app).nextStartedService
        // The service runs, as the device's activity manager reports it.
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().apply { service = start.component }))
        GlobalContext.get().get<AuthenticationService>().logout()
        val stopped = waitFor("the tracker to stop") { shadowOf(app).nextStoppedService }
        assertEquals(TrackingService::class.java.name, stopped.component!!.className)
    }

    @Test
    fun withoutLocationPermissionTheUserIsAskedInstead() {
        signIn("asked", "madi")
        assertNull(shadowOf(app).nextStartedService)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}

/** Tracking stopped from its notification and started again asks the fused provider for updates again. */
class TrackingRestartTest : AppTest() {
    @Test
    fun trackingStartsAgainAfterItWasStopped() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        signIn("again", "madi")
        val start = shadowOf(app).nextStartedService
        // Without Play services each request ends in the tracker's logged answer.
        fun requests() = ShadowLog.getLogs().count { it.msg.startsWith("requestLocationUpdates on") }
        val controller = Robolectric.buildService(TrackingService::class.java, start).create().startCommand(0, 1)
        waitFor("the first request") { requests().takeIf { it == 1 } }
        val stop = shadowOf(shadowOf(controller.get()).lastForegroundNotification.actions.single().actionIntent).savedIntent
        controller.withIntent(stop).startCommand(0, 2)
        Robolectric.buildService(TrackingService::class.java, start).create().startCommand(0, 1)
        waitFor("the request after the restart") { requests().takeIf { it == 2 } }
    }
}
