package ru.telralor.pakpm.shared.vm.conditions

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import ru.telralor.pakpm.data.domain.ValidateLocationUseCase
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.services.LocationServiceImpl

/** The GPS conditions of the fixation screens: permission, the provider switch and the accuracy of the fixes the phone gets. */
@RunWith(RobolectricTestRunner::class)
class GpsConditionsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }

    /** A fix as the provider reports it, past the 2.5 s the service asks between updates. */
    private fun fix(provider: String, accuracy: Float) = Location(provider).apply {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3))
        latitude = 55.75
        longitude = 37.62
        this.accuracy = accuracy
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun accuracyFollowsTheGpsFixesOnceLocationIsAllowed() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val min = SettingsService.gpsOffenseMinAccuracy.toFloat()
        val accuracy = GpsAccuracyConditionViewModel(owner.lifecycle, LocationServiceImpl(app, false), ValidateLocationUseCase(false), false)
        val permission = GpsPermissionConditionViewModel(app, owner.lifecycle)

        // denied: the permission condition fails and no fix ever arrives
        owner.registry.currentState = Lifecycle.State.RESUMED
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, min))
        idle()
        assertEquals(false, permission.isValid.value)
        assertEquals(false, accuracy.isValid.value)
        assertEquals(R.string.no_gps_signal_0, accuracy.messageStringRes.value)

        // allowed: picked up when the screen comes back
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        owner.registry.currentState = Lifecycle.State.STARTED
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(true, permission.isValid.value)

        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, min))
        idle()
        assertEquals(true, accuracy.isValid.value)
        assertEquals(1.0, accuracy.accuracyPercent.value!!, 0.0)
        assertEquals(R.string.no_gps_signal_4, accuracy.messageStringRes.value)

        // a fix three times too coarse fails as a weak signal, and a network fix does not count outside debug mode
        shadowOf(locationManager).simulateLocation(fix(LocationManager.GPS_PROVIDER, min * 3))
        idle()
        assertEquals(false, accuracy.isValid.value)
        assertEquals(R.string.no_gps_signal_2, accuracy.messageStringRes.value) // a third of the accuracy needed
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 1f))
        idle()
        assertEquals(false, accuracy.isValid.value)
    }

    @Test
    fun gpsSwitchIsReadFromTheLocationManager() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertEquals(false, GpsEnabledConditionViewModel(app).isValid.value)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(true, GpsEnabledConditionViewModel(app).isValid.value)
    }
}
