/*
 * Holds the video capture screen's state: lifecycle resume tracking, a flashlight switch stored in
 * AppPreferences, a recording flag and recording progress. Progress is kept in milliseconds and
 * also exposed as a fraction of the maximum duration read from SettingsService.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class AutoVideoActivityViewModel(lifecycle: Lifecycle) : BaseViewModel() {
    val isLifecycleResumed = LifecycleResumedLiveData(lifecycle)

    val flashlightIsEnabled: MutableLiveData<Boolean> =
        MutableLiveData(AppPreferences.fixationFlashlightEnabled)

    val isRecording = MutableLiveData<Boolean>(false)

    /**
     * Setting is in seconds; for example, 30 becomes 30000 milliseconds.
     */
    val maxVideoDurationMillis = SettingsService.captureVideoLength * 1000
    val videoRecordProgressMillis = MutableLiveData(0)
    val videoRecordProgressPercent: LiveData<Float> = videoRecordProgressMillis
        .map {
            // Float division, so 15000 of 30000 gives 0.5 rather than integer 0.
            it / maxVideoDurationMillis.toFloat()
        }

    fun toggleFlashlight() {
        // Flips the current value and then writes it back to the preference it was first read
        // from.
        flashlightIsEnabled.value = !flashlightIsEnabled.value!!
        AppPreferences.fixationFlashlightEnabled = flashlightIsEnabled.value!!
    }
}
