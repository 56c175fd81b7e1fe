/*
 * Tracks the photo step: the photos taken so far, whether a capture is running, and whether at
 * least two shots allow finishing. takePhoto marks a capture as running and asks the view to
 * shoot; the view hands the file back through onPhoto, which clears the flag and appends the file.
 */
package ru.telralor.madi.inspector.vm.fixation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import java.io.File
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FixationPhotoFragmentViewModel : BaseViewModel() {

    /**
     * Признак активного (resumed) состояния жизненного цикла
     */
    val isLifecycleResumed = LifecycleResumedLiveData()

    /**
     * Признак возможности съемки фотографии
     */
    val isPhotoAvailable = AuditorLiveData(false)

    /**
     * Признак выполнения фотографирования
     */
    val isPhotoInProgress = MutableLiveData(false)

    /**
     * Набор фотографий (min: 2)
     */
    val photos = MutableLiveData<Array<File>>(emptyArray())

    /**
     * Признак возможности завершения съемки фотографий
     */
    val canFinish: LiveData<Boolean> = Transformations.map(photos) { it.size >= 2 }

    /**
     * Завершения съемки фотографий
     */
    val finishEvent = MutableLiveData<Event<Unit>>()

    /**
     * Снять фотографию
     */
    val takePhotoEvent = MutableLiveData<Event<Unit>>()

    init {
        isPhotoAvailable.addSource(isLifecycleResumed)
    }

    fun finish() {
        finishEvent.postValue(Event(Unit))
    }

    fun onPhoto(photo: File) {
        isPhotoInProgress.postValue(false)
        // The value is never null because photos starts as an empty array; plus builds a new
        // array, so observers receive a new instance.
        photos.postValue(photos.value!!.plus(photo))
    }

    fun takePhoto() {
        isPhotoInProgress.postValue(true)
        takePhotoEvent.postValue(Event(Unit))
    }
}
