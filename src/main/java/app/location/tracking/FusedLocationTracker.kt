/*
 * Wraps the fused location client so one shared callback feeds positions into a GeoPoint LiveData,
 * availability into a Boolean LiveData, and non-empty results into an optional listener.
 * startListening registers that callback after a permission check, stopListening removes it, and
 * isRequesting blocks duplicate registrations in between.
 */
package app.location.tracking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import geo.GeoPoint
import logging.ErrorLogger
import java.util.concurrent.TimeUnit

/**
 * Провайдер изменений геолокации, использующий fused-клиент геолокации.
 *
 * @param context контекст.
 */
internal class FusedLocationTracker(
    val context: Context
) : LocationTracker {

    private val availability: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var listener: LocationCallback? = null

    /**
     * Holds an empty point whenever location is unavailable or a result has no locations.
     */
    private val locationLiveData = MutableLiveData(GeoPoint.empty())

    /**
     * Set while a request is active, so further startListening calls return early; cleared by
     * stopListening and by a failed request, so a later start requests again.
     */
    private var isRequesting = false

    private val client: Lazy<FusedLocationProviderClient> = lazy { LocationServices.getFusedLocationProviderClient(this.context) }

    override fun stopListening() {
        // Removes the same callback object that startListening registered, then clears the flag so
        // the next start requests updates again.
        fusedClient?.apply {
            // Stop any async location changes
            LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(callback)
        }
        isRequesting = false
    }

    override fun setListener(listener: LocationCallback) {
        this.listener = listener
    }

    override fun startListening() {
        if (isRequesting) return
        // Without fine-location permission nothing is registered and the flag stays false, so a
        // call made after the grant can still start.
        if (!hasLocationPermission()) return

        // Set before the asynchronous request resolves, so calls made while it is still pending
        // also return early.
        isRequesting = true

        val locationRequest = LocationRequest.create().apply {
            setInterval(INTERVAL_MS)
            setFastestInterval(FASTEST_INTERVAL_MS)
            // Updates come every 60 s and no faster than every 30 s, and batched delivery is
            // delayed by at most one interval.
            setMaxWaitTime(INTERVAL_MS)

            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }

        fusedClient.apply {
            // Must run on a thread that has a Looper, since myLooper() is force-unwrapped; the
            // callback methods then run on that thread.
            requestLocationUpdates(locationRequest, callback, Looper.myLooper()!!).addOnSuccessListener { onRequestSuccess(it) }.addOnFailureListener { isRequesting = false; onRequestFailure(it) }
        }
    }

    fun getAvailability(): MutableLiveData<Boolean> = availability

    fun getLocationLiveData(): MutableLiveData<GeoPoint> = locationLiveData

    //region getters
    fun getListener(): LocationCallback? = listener

    private val fusedClient: FusedLocationProviderClient
        get() = client.value

    private val callback = object : com.google.android.gms.location.LocationCallback() {

        override fun onLocationAvailability(locationAvailability: LocationAvailability) {
            // postValue hands the value to the main thread, so the callback's thread can update
            // observers.
            availability.postValue(locationAvailability.isLocationAvailable)
            if (!locationAvailability.isLocationAvailable) {
                locationLiveData.postValue(GeoPoint.empty())
            }
        }

        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.locations.let { locations ->
                if (locations.size > 0) {
                    // Only the first location of a batch is used, and it goes both to the LiveData
                    // and to the listener; an empty batch only resets the LiveData.
                    with(locations[0]) {
                        locationLiveData.postValue(GeoPoint(latitude, longitude))
                        listener?.onLocationChanged(GeoPoint(latitude, longitude))
                    }
                } else {
                    locationLiveData.postValue(GeoPoint.empty())
                }
            }
        }
    }

    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private val INTERVAL_MS = TimeUnit.SECONDS.toMillis(60L)
        private val FASTEST_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30L)

        /**
         * Both handlers only log; on failure, startListening has already cleared isRequesting
         * before this runs.
         */
        private val onRequestSuccess: (Void?) -> Unit = {
            ErrorLogger.log("requestLocationUpdates onSuccess, result ")
        }

        private val onRequestFailure: (Exception) -> Unit = {
            ErrorLogger.log("requestLocationUpdates onFailure = $it")
        }
    }
}
