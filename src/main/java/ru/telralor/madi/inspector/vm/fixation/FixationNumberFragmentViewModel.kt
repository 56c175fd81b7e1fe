/*
 * Holds the state of the plate-number step: what was detected (number, type, coordinates, photo)
 * and one-shot events for the user's choices. Detection availability is fed by the lifecycle state
 * and by the detected number, and clearing the number through cancel resets both that input and
 * isNumberDetected.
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

class FixationNumberFragmentViewModel : BaseViewModel() {

    /**
     * Признак активного (resumed) состояния жизненного цикла
     */
    val isLifecycleResumed = LifecycleResumedLiveData()

    /**
     * Признак возможности детекции номеров
     */
    val isDetectionAvailable = AuditorLiveData(false)

    /**
     * Обнаруженый номер
     */
    val detectedNumber = MutableLiveData<String>()

    /**
     * Тип номера
     */
    val detectedNumberType = MutableLiveData<String>()

    /**
     * Широта
     */
    val detectedLatitude = MutableLiveData<Double>()

    /**
     * Долгота
     */
    val detectedLongitude = MutableLiveData<Double>()

    /**
     * Фотография номера
     */
    val detectedPhoto = MutableLiveData<File>()

    /**
     * Признак наличия обнаруженного номера
     */
    val isNumberDetected: LiveData<Boolean> = Transformations.map(detectedNumber, fun(value: String?) = value.isNullOrEmpty().not())

    /**
     * Пропуск фиксации номера
     */
    val skipEvent = MutableLiveData<Event<Unit>>()

    /**
     * Подтверждение обнаруженного номера
     */
    val confirmEvent = MutableLiveData<Event<Unit>>()

    /**
     * Редактирование
     */
    val editEvent = MutableLiveData<Event<Unit>>()

    /**
     * Ввод данных номера вручную
     */
    val manualInputEvent = MutableLiveData<Event<Unit>>()

    init {
        isDetectionAvailable.addSource(isLifecycleResumed)
        // The number source contributes true only while the number is null or empty.
        isDetectionAvailable.addSource(detectedNumber, true) { value -> value.isNullOrEmpty() }
    }

    fun cancel() {
        // Posts null rather than an empty string; either one makes isNumberDetected false and the
        // number source true again.
        detectedNumber.postValue(null)
    }

    fun confirm() {
        // Each action wraps Unit in a new Event. postValue may be called from any thread, and
        // values posted before the main thread applies them are merged, so only the last one
        // reaches observers.
        confirmEvent.postValue(Event(Unit))
    }

    fun edit() {
        editEvent.postValue(Event(Unit))
    }

    fun manualInput() {
        manualInputEvent.postValue(Event(Unit))
    }

    fun skip() {
        skipEvent.postValue(Event(Unit))
    }
}
