/*
 * Keeps a LiveData flag that says whether the chosen offense type may be handled at the device's
 * location. Setting offenseTypeId runs a synchronous check against the location service's last
 * location and the cached tasks. A coroutine started in init also re-checks the flag every second,
 * using the location pushed through ILocationListener. The host lifecycle registers that listener
 * on resume and removes it on pause.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import logging.ErrorLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.domain.ValidateLocationUseCase
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.services.ILocationListener
import ru.telralor.pakpm.shared.services.LocationService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class TaskAvailableConditionViewModel(
        lifecycle: Lifecycle,
        private val getTasksUseCase: GetTasksUseCase,
        private val checkTaskZoneUseCase: CheckTaskZoneUseCase,
        private val validateLocationUseCase: ValidateLocationUseCase,
        private val authenticationService: AuthenticationService,
        private val locationService: LocationService,
        private val debugMode: Boolean
) : BaseViewModel(), LifecycleObserver, ILocationListener {

    /**
     * Starts as true, so observers see a valid state before any check has run.
     */
    private val isValid = MutableLiveData(true)

    @Volatile
    var offenseTypeId: Int? = null
        set(value) {
            field = value
            val tt = System.currentTimeMillis()
            // Runs on the thread that sets the property and blocks it until the zone check
            // returns; the elapsed time is logged.
            isValid.safeSet(blockingCheck())
            ErrorLogger.log("Blocking check task available condition: ${System.currentTimeMillis() - tt} ms.")
        }

    var enabled: Boolean = true
        set(value) {
            // Turning the condition off forces the flag to true, but turning it on triggers no
            // check; the next loop tick or offenseTypeId assignment does that.
            field = value
            if (!value) {
                isValid.safeSet(true)
            }
        }


    /**
     * Returns false if any input is missing or the location fails validation; unlike update(), it
     * skips the inspector and debug bypasses.
     */
    private fun blockingCheck(): Boolean {
        if (!enabled) {
            return true
        }
        val offenseTypeId = offenseTypeId ?: return false
        val location = locationService.lastLocation ?: return false
        val tasks = getTasksUseCase.cachedTasks ?: return false
        if (!validateLocationUseCase.execute(location)) {
            return false
        }

        // runBlocking is used because a property setter cannot suspend.
        return runBlocking {
            checkTaskZoneUseCase.execute(offenseTypeId, tasks, location)
        }
    }

    private suspend fun update() {
        // With no offense type set, the flag keeps its last value.
        val offenseTypeId = offenseTypeId ?: return
        if (enabled) {
            // Inspectors pass unless the offense type sets denyInspectorMode.
            if (authenticationService.isInspector) {
                if (!OffenseType.withId(offenseTypeId).denyInspectorMode) {
                    isValid.safeSet(true)
                    return
                }
            }

            if (debugMode) {
                isValid.safeSet(true)
                return
            }

            // Uses the listener-fed location rather than locationService.lastLocation, so this
            // value can be null until the first update arrives.
            val isValid = checkTaskZoneUseCase.execute(offenseTypeId, location)
            this.isValid.safeSet(isValid)
        } else {
            isValid.safeSet(true)
        }
    }

    // Re-checks the task zone once per second while the scope is active.
    private suspend fun updateLoop() {
        while (isActive) {
            update()
            delay(1000)
        }
    }

    init {
        lifecycle.addObserver(this)

        // The loop does not stop on pause, so while paused it keeps checking the last location it
        // received.
        launch {
            updateLoop()
        }
    }

    fun isValid(): MutableLiveData<Boolean> = isValid

    var location: Location? = null
            private set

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
