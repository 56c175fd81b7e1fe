/*
 * Drives an automatic photo screen: it shows a countdown to a stage deadline and a countdown to
 * the next shot. The current OffenseStage in stage feeds stageState, then isAwaitMode, and these
 * set isPhotoAvailable. From construction, updateLoop calls update every 100 ms to post
 * remainTime, remainTextSize, remainProgress and isPayed. When the deadline passes, update
 * re-reads the stage from the DAO. startNextStepTimer starts timerLoop, which lowers
 * timeLeftMillis while a photo is available and posts tick and timeout events; call it again for
 * each new interval.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.io.File
import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.extentions.dp
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class AutoPhotoActivityViewModel(
    val serverTime: ServerTime,
    val offenseStagesDao: OffenseStagesDao,
    lifecycle: Lifecycle
) : BaseViewModel() {

    /**
     * Состояния этапа, в которых идет ожидание
     */
    val awaitStates = arrayOf<Short>(20, 10)

    /**
     * Holds the running timerLoop so that startNextStepTimer can cancel it before starting a new
     * one.
     */
    private var timerJob: Job? = null
    val isLifecycleResumed = LifecycleResumedLiveData(lifecycle)
    val stage = MutableLiveData<OffenseStage>()

    /**
     * Mapped once per stage value, so stageState, isAwaitMode and isPhotoAvailable all follow the
     * value that was last set or posted.
     */
    val stageState: LiveData<Short> = stage.map { it.state }
    val flashlightIsEnabled = MutableLiveData<Boolean>(AppPreferences.fixationFlashlightEnabled)
    val hintMessage = MutableLiveData<String>()


    /**
     * Device clock in milliseconds, set by initPauseStartTime; it stays null until then and after
     * resetPauseStartTime.
     */
    var pauseStartTime: Long? = null

    fun initPauseStartTime() {
        pauseStartTime = System.currentTimeMillis()
    }

    fun resetPauseStartTime() {
        pauseStartTime = null
    }

    /**
     * Есть ли фотографии для предпросмотра
     */
    val isPhotoAvailable = AuditorLiveData(false)

    /**
     * Режим ожидания
     */
    val isAwaitMode: LiveData<Boolean> = stageState.map { state ->
        awaitStates.find { it == state } != null
    }

    /**
     * Оплачено ли
     */
    var isPayed = MutableLiveData(false)

    /**
     * Share of the deadline that has passed, from 0 to 1; update sets it to 1 once the deadline is
     * over.
     */
    var remainProgress = MutableLiveData(0f)

    var remainTime = MutableLiveData("00:00")
    var remainTextSize = MutableLiveData(20.dp)

    companion object {
        /**
         * Минимальная длительность паузы между съемкой, мс
         */
        const val PAUSE_MIN_TIME = 1500
    }

    /**
     * Общая длительность до следующей съемки (время до окончания таймера)
     * Вычисляется на основе задержки съемки для типа пользователя
     */
    val stepTimeToContinueMillis = FixationPreferences.userTypeEnum.photoDelaySeconds * 1000

    /**
     * Остановка ли таймера
     */
    val timerIsPaused = MutableLiveData(false)

    /**
     * остаток времени до следующей съемки  в миллисекундах
     */
    val timeLeftMillis = MutableLiveData(0)

    /**
     * Прогресс до следующей съемки
     */
    val timeProgress = timeLeftMillis.map {
        // Fraction of the interval still left, falling from 1 to 0; with a 3 s delay,
        // stepTimeToContinueMillis is 3000, so 1500 ms left gives 0.5.
        it.toFloat() / stepTimeToContinueMillis
    }

    /**
     * Событие смены секунды при отсчете таймера
     */
    val timeTickEvent = MutableLiveData<Event<Int>>()

    /**
     * Событие окончания таймера
     */
    val timeLeftEvent = MutableLiveData<Event<Any>?>()

    /**
     * Событие конца режима ожидания
     */
    val awaitModeEndedEvent = MutableLiveData<Event<Int>?>()

    /**
     * Превью предыдущего фото
     */
    val prevPhoto = MutableLiveData<Any>()

    /**
     * Предпоследняя фотография
     */
    val prevPrevPhoto = MutableLiveData<File>()

    /**
     * Отображаем ли предыдущую фотографию
     */
    val prevPhotoIsVisible = prevPhoto.map { it != null }

    /**
     * Отображаем ли предпоследнюю фотографию
     */
    val prevPrevPhotoIsVisible = prevPrevPhoto.map { it != null }

    /**
     * Показывать ли предыдущее фото
     */
    val showPrevPhoto = MutableLiveData<Boolean>(false)

    /**
     * Reads only stage.value and writes only through postValue, so it can run off the main thread;
     * with no stage it does nothing.
     */
    private suspend fun update() {
        val s = stage.value ?: return

        // State 101 posts the paid text and flag and skips the deadline math.
        if (s.state == 101.toShort()) {
            remainTime.postValue("Оплачено")
            isPayed.postValue(true)
            return
        }

        isPayed.postValue(false)

        // Рассчитываем остаток времени
        if (awaitStates.find { it == s.state } == null)
            // Stages outside awaitStates keep the last posted remaining values.
            return

        // длительность срока в мс
        val mctWithGaranty = OffenseType.withId(s.offenseTypeId).timeToComplete * 60 * 1000L

        // конец срока
        val deadline = s.firstPhotoUTC + mctWithGaranty

        val realTime = serverTime.realTime

        // срок истек
        val finished = deadline < realTime
        if (finished) {
            // If the stage has no id, the query uses 0; if no row is found, nothing is posted on
            // this pass.
            val newStage = offenseStagesDao.withId(s.id ?: 0) ?: return

            val remainMsg = if (newStage.state == 20.toShort()) {
                "Проверка\nоплаты"
            } else {
                ""
            }

            remainTime.postValue(remainMsg)
            remainTextSize.postValue(20.dp)
            remainProgress.postValue(1f)

            // проверка на конец ожидания
            // если мы находились в состоянии ожидания, а теперь нет
            if (awaitStates.find { it == newStage.state } == null && isAwaitMode.value == true) {
                awaitModeEndedEvent.postValue(Event(1))
                stage.postValue(newStage)
            }
        } else {
            val remainMills = deadline - realTime

            // Example: 125400 ms left gives 125 s, which splits into 2 min 5 s and is shown as
            // "02:05".
            val totalSeconds = remainMills.toInt() / 1000

            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            val remainTimeStr = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)

            remainTime.postValue(remainTimeStr)
            remainTextSize.postValue(48.dp)
            // Example: a 60-minute term is 3600000 ms; with 900000 ms left, progress is 1 - 0.25 =
            // 0.75.
            remainProgress.postValue((1f - remainMills.toFloat() / mctWithGaranty))
        }
    }


    /**
     * Цикл таймера
     */
    private suspend fun timerLoop() {
        if (!isActive) return
        delay(100L)
        while (true) {
            // While no photo is available, the countdown is reset to the full step on each pass,
            // so it only starts falling once a photo becomes available.
            if (isPhotoAvailable.value == false) {
                timeLeftMillis.value = stepTimeToContinueMillis
            } else {
                // A tick fires when the next 100 ms step crosses a whole second: 3050 → 2950
                // changes 3 to 2, but 3100 → 3000 stays at 3.
                if ((timeLeftMillis.value!! / 1000) != ((timeLeftMillis.value!! - 100) / 1000)) {
                    timeTickEvent.postValue(Event(0))
                }
                // When paused, nothing is subtracted, so the remaining time holds but ticks can
                // still fire at a boundary.
                val seconds = if (timerIsPaused.value == true) 0 else 100
                timeLeftMillis.value = maxOf(0, timeLeftMillis.value!! - seconds)

                // Интревал закончен
                if (timeLeftMillis.value!! <= 0) {
                    timeLeftEvent.postValue(Event(0))
                    // The loop ends after the timeout event; a new countdown needs another
                    // startNextStepTimer.
                    return
                }
            }
            if (!isActive) return
            delay(100L)
        }
    }

    private suspend fun updateLoop() {
        while (true) {
            if (!isActive) return
            update()
            delay(100L)
        }
    }

    /**
     * Callers may pass a shorter start value; the default is one full step.
     */
    fun startNextStepTimer(value: Int = stepTimeToContinueMillis) {
        // запускаем новый таймер
        timeLeftMillis.value = value

        // останавливаем предыдущий
        timerJob?.cancel()

        // запускаем цикл тика
        timerJob = launch { timerLoop() }

        // показ предыдущей фотографии
        if ((stage.value?.photoCount ?: 0) > 0) {
            showPrevPhoto.postValue(true)
            // This hide job is not held in timerJob, so a later call does not cancel an earlier
            // pending hide.
            launch {
                delay(1500L)
                showPrevPhoto.postValue(false)
            }
        }
    }

    fun toggleFlashlight() {
        // The !! assumes a non-null value, which the preference-based initial value provides; the
        // new state is saved so it persists.
        flashlightIsEnabled.value = !flashlightIsEnabled.value!!
        AppPreferences.fixationFlashlightEnabled = flashlightIsEnabled.value!!
    }

    init {
        // в режиме ожидания фотография недоступна
        isPhotoAvailable.addSource(isAwaitMode, false) { !it }

        // доступность фото по состоянию этапа
        isPhotoAvailable.addSource(stage, false) {
            // A photo becomes available only for stage states 4, 50 and 51.
            it.state == 4.toShort() || it.state == 50.toShort() || it.state == 51.toShort()
        }

        // цикл обновления
        launch { updateLoop() }
    }
}
