/*
 * Scores GPS fix quality for an offense and exposes a pass flag, a progress fraction and a warning
 * string resource for the UI. check turns the latest location into these values. It runs at
 * construction, on each location update, and once a second from a loop tied to the view model's
 * scope. Updates come from the location service only between resume and pause. When enabled is
 * false, the condition passes. In debug mode the accuracy threshold is widened and failed
 * validations count as good.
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
import kotlin.math.max
import kotlin.random.Random
import ru.telralor.pakpm.data.domain.ValidateLocationUseCase
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.services.ILocationListener
import ru.telralor.pakpm.shared.services.LocationService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class GpsAccuracyConditionViewModel(
    lifecycle: Lifecycle,
    private val locationService: LocationService,
    private val validateLocationUseCase: ValidateLocationUseCase,
    private val debugMode: Boolean
) : BaseViewModel(), LifecycleObserver, ILocationListener {

    /**
     * Starts from the service's last known fix so values can be shown before the first update
     * arrives.
     */
    var location: Location? = locationService.lastLocation

    val isValid = MutableLiveData(false)
    val accuracyPercent = MutableLiveData(0.0)
    val messageStringRes = MutableLiveData(R.string.no_gps_signal_0)

    var enabled: Boolean = true
        set(value) {
            field = value
            // Turning the check off passes the condition immediately; after turning it back on,
            // the result waits for the next check call.
            if (value == false) isValid.safeSet(true)
        }

    init {
        lifecycle.addObserver(this)
        launch {
            loop()
        }
        // Runs once right away so the values reflect lastLocation before the loop's first second
        // has elapsed.
        check()
    }

    private fun check() {
        // handle no need checking
        if (!enabled) {
            // While disabled, the progress and message values are left untouched.
            isValid.postValue(true)
            return
        }
        val location = location
            ?: run {
                // No fix gives zero progress, the no-signal message and a failing result.
                accuracyPercent.value = 0.0
                messageStringRes.value = R.string.no_gps_signal_0
                isValid.value = false
                return
            }

        // determine location validation; if the location is not valid,
        // fall back to a fixed accuracy depending on debug mode
        var accuracy: Float
        var isGoodAccuracy = validateLocationUseCase.execute(location, false)
        // A rejected fix ignores its reported accuracy: debug mode substitutes 1.0, otherwise
        // 2000.0 is used.
        accuracy = when {
            isGoodAccuracy -> this.location!!.accuracy
            debugMode -> 1.0f
            else -> 2000.0f
        }

        // determine accuracy
        var offenseMinAccuracy = SettingsService.gpsOffenseMinAccuracy
        // small hack for debugging
        if (debugMode) {
            // Five times the configured threshold and a forced good validation, so in debug mode
            // only accuracy decides validity.
            offenseMinAccuracy *= 5
            isGoodAccuracy = true
        }
        if (accuracy > offenseMinAccuracy) {
            // Adds random noise of up to 1% of the threshold to an accuracy that fails. For
            // example, threshold 20 and accuracy 30 give a value from 30 to just under 30.2.
            accuracy += (Random.nextDouble() * offenseMinAccuracy / 100).toFloat()
        }

        // determine warning message and accuracy percent
        var accuracyPercent = if (accuracy > 0) {
            // Progress is threshold divided by accuracy, floored at 0.05. Threshold 20 with
            // accuracy 40 gives 0.5, while accuracy 1000 gives 0.02, which is raised to 0.05; zero
            // accuracy also gets 0.05.
            max(0.05, (offenseMinAccuracy.toFloat() / accuracy).toDouble())
        } else 0.05

        // Capped at 1.0 whenever accuracy is at or below the threshold.
        if (accuracyPercent >= 1.0) accuracyPercent = 1.0

        // A failed validation always shows no_gps_signal_0. Otherwise progress bands up to 0.2, up
        // to 0.5 and below 1.0 select no_gps_signal_1 to 3, and a full bar selects
        // no_gps_signal_4.
        val warnString = when {
            !isGoodAccuracy -> R.string.no_gps_signal_0

            accuracyPercent <= 0.2 -> R.string.no_gps_signal_1
            accuracyPercent <= 0.5 -> R.string.no_gps_signal_2
            accuracyPercent < 1.0 -> R.string.no_gps_signal_3

            else -> R.string.no_gps_signal_4
        }

        // set results
        this.accuracyPercent.value = accuracyPercent
        messageStringRes.value = warnString
        // Passing needs both a good validation and accuracy within the threshold. Noise is only
        // added above the threshold, so it never turns a pass into a failure.
        isValid.value = isGoodAccuracy && accuracy <= offenseMinAccuracy
    }

    private suspend fun loop() {
        while (isActive) {
            delay(1000)
            check()
        }
    }

    override fun onLocationChanged(location: Location) {
        this.location = location
        check()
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
