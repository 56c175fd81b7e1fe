/*
 * Holds photo-screen state: isPhotoAvailable is fed by whether the lifecycle is resumed and by the
 * inverse of isPreviewShown, and takePhoto posts a one-shot event for the view to consume.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class SignPhotoActivityViewModel (lifecycle: Lifecycle) : BaseViewModel() {

    //region Variables
    val offenseType = MutableLiveData<OffenseType>()

    val isLifecycleResumed = LifecycleResumedLiveData(lifecycle)
    val isPhotoAvailable = AuditorLiveData(false)
    val isInProgress = MutableLiveData<Boolean>(false)
    val takePhotoEvent = MutableLiveData<Event<Unit>>()
    val previewPhoto = MutableLiveData<Any>()
    val isPreviewShown = MutableLiveData<Boolean>(false)
    //endregion

    init
    {
        isPhotoAvailable.addSource(isLifecycleResumed)
        // The preview source starts as false, so it contributes true until a preview is shown.
        isPhotoAvailable.addSource(isPreviewShown, initialValue = false) { isPreviewShown -> isPreviewShown!!.not() }
    }

    //region Methods
    fun takePhoto()
    {
        // postValue allows calls from any thread; the value is delivered on the main thread.
        this.takePhotoEvent.postValue(Event(Unit))
    }
//endregion
}
