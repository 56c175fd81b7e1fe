/*
 * Holds video-capture state for the view: recording and finished flags, progress against a fixed
 * maximum, and one-shot toggle and finish events.
 */
package ru.telralor.madi.inspector.vm.fixation

import androidx.lifecycle.MutableLiveData
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FixationVideoFragmentViewModel : BaseViewModel() {

    val isRecording = MutableLiveData(false)

    val isFinished = MutableLiveData(false)

    val progress = MutableLiveData(0)

    /**
     * Read once at construction, so a later change to the setting does not affect this instance.
     */
    val maxProgress = SettingsService.getCaptureVideoLength() * 1000

    val toggleEvent = MutableLiveData<Event<Unit>>()

    val finishEvent = MutableLiveData<Event<Unit>>()

    fun finish() {
        finishEvent.postValue(Event(Unit))
    }

    fun toggleRecord() {
        toggleEvent.postValue(Event(Unit))
    }
}
