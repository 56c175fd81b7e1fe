/*
 * Decides whether the current device location lies within the configured maximum distance of an
 * offense stage. The result is recomputed whenever location or stage is assigned, and once per
 * second by a loop that runs until the view model's scope is cancelled. Location updates arrive
 * through the location service only between resume and pause.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.services.ILocationListener
import ru.telralor.pakpm.shared.services.LocationService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class DistanceConditionViewModel(
    lifecycle: Lifecycle,
    private val locationService: LocationService
) : BaseViewModel(), LifecycleObserver, ILocationListener {

    val isValid = MutableLiveData(false)

    /**
     * Assigning either location or stage recomputes isValid at once.
     */
    var location: Location? = null
        set(value) {
            field = value
            update()
        }

    var stage: OffenseStage? = null
        set(value) {
            field = value
            update()
        }

    private fun check(): Boolean {
        // If either value is missing, the condition is false.
        val stageLocation = location ?: return false
        val stage = stage ?: return false

        // Serves only as a holder for the stage coordinates so that distanceTo can be used.
        val destination = Location("")
        destination.latitude = stage.latitude
        destination.longitude = stage.longitude

        val distance = stageLocation.distanceTo(destination)

        // Strict comparison: a distance exactly equal to the limit fails.
        return distance < SettingsService.offenseMaxDistance
    }

    private fun update() {
        isValid.safeSet(check())
    }

    init {
        lifecycle.addObserver(this)
        // The loop re-evaluates every second even without new fixes, reading the settings limit
        // afresh each time.
        launch {
            updateLoop()
        }
    }

    private suspend fun updateLoop() {
        while (isActive) {
            delay(1000)
            update()
        }
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        locationService.removeListener(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        locationService.addListener(this)
    }
}
