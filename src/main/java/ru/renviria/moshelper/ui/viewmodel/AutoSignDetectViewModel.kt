/*
 * Holds the sign-detection screen's state as LiveData: the offense type, a numeric state, a
 * preview photo with its shown flag, and zoom requests. isDetectionAvailable starts false and is
 * fed from the resumed-lifecycle state and from isPreviewShown. toggleZoom only posts an event for
 * observers to act on.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class AutoSignDetectViewModel : BaseViewModel() {
    val isLifecycleResumed = LifecycleResumedLiveData()

    val isDetectionAvailable = AuditorLiveData(false)

    val offenseType: MutableLiveData<OffenseType> = MutableLiveData()
    val state = MutableLiveData(0)
    val toggleZoomEvent = MutableLiveData<Event<Unit>>()

    val previewPhoto = MutableLiveData<Any>()
    val isPreviewShown = MutableLiveData(false)

    // Sources are added after all fields are initialized
    init {
        isDetectionAvailable.addSource(isLifecycleResumed)
        // The preview flag goes through AutoSignDetectNegate, so a shown preview arrives as false.
        isDetectionAvailable.addSource(isPreviewShown, false, AutoSignDetectNegate)
    }

    fun toggleZoom() {
        // postValue may be called from any thread; if several calls arrive before delivery, only
        // the last one is dispatched.
        toggleZoomEvent.postValue(Event(Unit))
    }
}
