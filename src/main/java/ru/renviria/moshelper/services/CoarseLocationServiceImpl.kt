/*
 * Shares one fused coarse-location subscription among any number of listeners. The first listener
 * starts updates; removing the last one schedules a stop five seconds later, and adding a listener
 * in that window cancels it. Starting checks the location settings first; on success, updates are
 * requested if coarse permission is granted. A resolvable failure shows the system settings dialog
 * once, until the activity result with REQUEST_CHECK_LOCATION_SETTINGS clears the pending flag.
 * Each fix is cached and passed to every listener, and later listeners get the cached fix at once.
 */
package ru.renviria.moshelper.services

import android.Manifest.permission
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.annotation.MainThread
import androidx.core.content.ContextCompat

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes

import java.util.LinkedList
import java.util.concurrent.TimeUnit

import ru.renviria.moshelper.App
import ru.renviria.moshelper.ui.BaseActivity

class CoarseLocationServiceImpl : CoarseLocationService {

    /**
     * The client is created lazily, on the first start or stop.
     */
    private val locationProvider: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            App.sContext
        )
    }
    /**
     * Duplicates are not filtered. A listener added twice counts twice and must be removed twice
     * before shutdown is scheduled.
     */
    private val listeners = LinkedList<ILocationListener>()
    /**
     * Both the delayed shutdown and the location updates run on the main looper, which keeps the
     * listener list on one thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The cached fix is never cleared, even after updates stop, so it can be stale when it is
     * replayed.
     */
    private var lastLocation: Location? = null
    /**
     * This flag blocks a second settings dialog while one is pending. Only the activity result
     * with REQUEST_CHECK_LOCATION_SETTINGS clears it.
     */
    private var resolutionIsStarted = false

    private val shutdownRunnable = Runnable {
        stop()
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            result ?: return
            val location = result.lastLocation ?: return
            lastLocation = location
            for (lis in listeners) {
                lis.onLocationChanged(location)
            }
        }
    }

    private val resolvablePermissionCallback = object : BaseActivity.IResolvablePermissionCallback {
        override fun onResult(requestCode: Int, granted: Boolean) {
            // The flag is cleared whether the user accepted or declined; other request codes are
            // ignored.
            if (REQUEST_CHECK_LOCATION_SETTINGS == requestCode) {
                resolutionIsStarted = false
            }
        }
    }

    private fun applyLocationRequest(locationRequest: LocationRequest) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        LocationServices.getSettingsClient(App.sContext).checkLocationSettings(builder.build())
            .addOnSuccessListener { permissionResult ->
                if (ContextCompat.checkSelfPermission(App.sContext, permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                    // Without coarse permission, nothing is requested and no callback reports why.
                    return@addOnSuccessListener

                locationProvider.requestLocationUpdates(locationRequest, locationCallback, handler.looper)
            }
            .addOnFailureListener { ex ->
                if (resolutionIsStarted) {
                    // While a settings dialog is pending, later failures are dropped, so only one
                    // dialog is shown at a time.
                    return@addOnFailureListener
                }
                val apiException = ex as? ApiException ?: return@addOnFailureListener
                // Only failures that the user can resolve in a dialog are handled; every other
                // status is ignored.
                if (LocationSettingsStatusCodes.RESOLUTION_REQUIRED != apiException.statusCode) {
                    return@addOnFailureListener
                }
                try {
                    val resolvable = ex as? ResolvableApiException ?: return@addOnFailureListener
                    // With no current activity, no dialog is shown and the flag stays false, so
                    // the next start can try again.
                    BaseActivity.currentActivity?.let {
                        resolvable.startResolutionForResult(it, REQUEST_CHECK_LOCATION_SETTINGS)
                        resolutionIsStarted = true
                    }
                } catch (sie: Exception) {
                    // Ignore
                }
            }
    }

    private fun start() {
        // Balanced accuracy, with updates about every minute and never faster than every 30
        // seconds.
        val locationRequest = LocationRequest()
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        locationRequest.setFastestInterval(TimeUnit.SECONDS.toMillis(30))
        locationRequest.setInterval(TimeUnit.MINUTES.toMillis(1))
        applyLocationRequest(locationRequest)

    }

    private fun stop() {
        locationProvider.removeLocationUpdates(locationCallback)
    }

    @MainThread
    override fun addListener(listener: ILocationListener) {
        listeners.add(listener)
        // A size of one means the list was empty, so any pending shutdown is cancelled and updates
        // are started. The first listener gets no cached fix; later ones get it at once.
        if (listeners.size == 1) {
            handler.removeCallbacks(shutdownRunnable)
            start()
        } else {
            lastLocation?.let { listener.onLocationChanged(it) }
        }
    }

    override fun registerResolvablePermissionCallback(baseActivity: BaseActivity) {
        baseActivity.setResolvablePermissionCallback(resolvablePermissionCallback)
    }

    @MainThread
    override fun removeListener(listener: ILocationListener) {
        listeners.remove(listener)
        if (listeners.size == 0) {
            // The stop is delayed 5000 ms so that a quick remove-then-add, such as a screen
            // change, keeps the subscription running.
            handler.postDelayed(shutdownRunnable, 5000)
        }
    }

    override fun requestLocation() {
        // This runs the same settings check and update request as the first listener does, whether
        // or not any listener is registered.
        start()
    }

    override fun unregisterResolvablePermissionCallback(baseActivity: BaseActivity) {
        // The activity holds a single callback, so this clears whatever callback it currently has.
        baseActivity.setResolvablePermissionCallback(null)
    }
}
