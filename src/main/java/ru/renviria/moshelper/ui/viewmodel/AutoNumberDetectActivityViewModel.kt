/*
 * Runs a plate and QR detection screen and exposes its state as LiveData: detected plate, QR flag,
 * flashlight, loading, error and two timers. The first timer is a fixation deadline, refreshed
 * every 100 ms by updateLoop. The second is a confirmation countdown, started by
 * startNumberConfirmTimer, which posts numberConfirmedEvent when it runs out. After confirmation,
 * continueFixation runs makeJournalSearch and then makeParkingCheck inside one asyncJob, retrying
 * each network call every second until it succeeds, and then either saves and hands off the stage
 * or resets state through cancel. continueFixation and startNumberConfirmTimer share asyncJob, so
 * starting either one cancels the other.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import logging.ErrorLogger
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogNumberDetectFixPassViolationBinding
import ru.renviria.moshelper.databinding.DialogNumberDetectInfoBinding
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.OffenseTypeMeta
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.JournalSearchResponse
import ru.telralor.pakpm.data.network2.models.ParkingCheckRequest
import ru.telralor.pakpm.data.network2.models.ParkingCheckResponse
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.getActivity
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.livedata.LifecycleResumedLiveData
import ru.telralor.pakpm.shared.services.LocationService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class AutoNumberDetectActivityViewModel(
    context: Context,
    val api: ApiInterface,
    val offenseStagesDao: OffenseStagesDao,
    val locationService: LocationService,
    val serverTime: ServerTime,
    lifecycle: Lifecycle
) : BaseViewModel() {

    /**
     * Holding the context weakly lets the activity be collected; each dialog or resource lookup
     * first checks it and skips its work when it is gone.
     */
    private val contextPtr = WeakReference(context)

    // region // Current state variables ...
    private var asyncJob: Job? = null
    /**
     * Stops whatever asyncJob holds, timer or fixation, and resets loading, error and detection
     * values to idle. postValue makes it callable from coroutines, but the reset lands later on
     * the main thread.
     */
    fun cancel() {
        asyncJob?.cancel()
        isLoading.postValue(false)
        errorMessage.postValue(null)
        detectedLicensePlate.postValue(null)
        detectedNumberType.postValue(null)
        detectedPhoto.postValue(null)
        isQrCodeDetected.postValue(false)
    }

    fun toggleFlashlight() {
        flashlightIsEnabled.value = !flashlightIsEnabled.value!!
        AppPreferences.fixationFlashlightEnabled = flashlightIsEnabled.value!!
    }

    val isLifecycleResumed = LifecycleResumedLiveData(lifecycle)

    val offenseType = MutableLiveData<OffenseType>()

    /**
     * Matches the controller without regard to case; the value stays null until offenseType is
     * first set, so callers compare it with == true.
     */
    val isRegistryCheck = offenseType.map { it.controller.equals("scan-registry-check", ignoreCase = true) }

    // ALPR
    val detectedLicensePlate = MutableLiveData<String?>()

    val detectedNumberType = MutableLiveData<String?>()

    val detectedPhoto = MutableLiveData<File?>()

    /**
     * A null plate and an empty plate both count as not detected.
     */
    val isNumberDetected = detectedLicensePlate.map { licensePlate -> licensePlate?.let { it.isNotEmpty() } ?: false }

    // QR CODE
    val isQrCodeDetected =
        MutableLiveData<Boolean>(
            false
        )

    /**
     * Recomputes the OR whenever either source changes, treating a missing value as false, so it
     * turns true as soon as a plate or a QR code is present.
     */
    val isNumberOrQrCodeDetected = MediatorLiveData<Boolean>().apply {
        val combine = {
            val numberIsDetected = isNumberDetected.value ?: false
            val qrCodeIsDetected = isQrCodeDetected.value ?: false
            postValue(numberIsDetected || qrCodeIsDetected)
        }
        addSource(isNumberDetected) { combine() }
        addSource(isQrCodeDetected) { combine() }
    }

    val isDetectionAvailable =
        AuditorLiveData(
            false
        )

    init {
        isDetectionAvailable.addSource(
            isLifecycleResumed
        )
        // The lambda inverts the detected flag, so this source contributes true only while neither
        // a plate nor a QR code is detected.
        isDetectionAvailable.addSource(
            isNumberOrQrCodeDetected,
            true
        ) { it != true }
    }

    val flashlightIsEnabled = MutableLiveData<Boolean>(AppPreferences.fixationFlashlightEnabled)

    val timerIsPaused = MutableLiveData<Boolean>(false)
    val timerIsAccelerated = MutableLiveData<Boolean>(false)

    /**
     * Captured once at construction; the fixation deadline is always measured from this
     * server-time instant.
     */
    private val startTime = serverTime.realTime

    private val timeLeftMillis = MutableLiveData(0)

    /**
     * Read on every access, so it follows the current offenseType: registry checks use a fixed
     * 2500 ms, and other types use the user type's delay in seconds, e.g. 3 becomes 3000 ms.
     */
    val timeToConfirmMillis: Int
        get() {
            return if (offenseType.value?.controller == "scan-registry-check") {
                2500
            } else {
                FixationPreferences.userTypeEnum.numberValidationDelay * 1000
            }
        }

    /**
     * Deadline is startTime plus repeatSignTime seconds; the value goes negative once the deadline
     * passes, and update() recomputes the same expression.
     */
    private val timer = MutableLiveData<Long>(startTime + SettingsService.repeatSignTime * 1000 - serverTime.realTime)

    // Remaining time as minutes and seconds
    val timeFormat = timer.map { millis ->
        val seconds = millis / 1000
        "%02d:%02d".format(seconds / 60, seconds % 60)
    }

    /**
     * Shown only under 180000 ms, three minutes, when the offense type has a non-empty
     * roadSignMeta; offenseType is read only when the timer value changes.
     */
    val showTimer = timer.map { timer -> timer < 180000L && (offenseType.value?.roadSignMeta?.length ?: 0) > 0 }

    /**
     * Fraction of the confirmation time left, e.g. 1250 of 2500 ms gives 0.5, falling from 1
     * towards 0 during startNumberConfirmTimer.
     */
    val timeProgress = timeLeftMillis.map { it.toFloat() / timeToConfirmMillis }

    val timeTickEvent = MutableLiveData<Event<Int>>()

    // Processing states below
    val loadingMessage = MutableLiveData<String>("Загрузка…")

    val isLoading = MutableLiveData<Boolean>(false)

    val isTimerAvailable = AuditorLiveData(false)

    val errorIcon = MutableLiveData<Drawable?>(context.getDrawable(R.drawable.warning_icon))

    val errorMessage = MutableLiveData<String?>()

    val isErrorIconVisible = errorIcon.map { errorIcon ->
        errorIcon != null
    }

    val isErrorVisible = errorMessage.map { errorMessage ->
        errorMessage != null && errorMessage.isNotEmpty()
    }

    val numberConfirmedEvent = MutableLiveData<Event<Int>>()

    val isCameraEnabledForScan = MutableLiveData<Boolean>()

    val manualCodeEntryEvent = MutableLiveData<Event<Int>>()

    /**
     * The Event payloads 0, 1 and 2 tell the observer which of the three manual entry modes was
     * chosen.
     */
    fun manualCodeEntry() {
        manualCodeEntryEvent.postValue(Event(0))
    }

    fun manualLicensePlateEntry() {
        manualCodeEntryEvent.postValue(Event(1))
    }

    fun manualTextEntry() {
        manualCodeEntryEvent.postValue(Event(2))
    }

    val offenseTypeMeta = MutableLiveData<OffenseTypeMeta>()

    val offenseTypeViewByMeta = MutableLiveData<Boolean>()
    // endregion

    init {
        isTimerAvailable.addSource(
            isNumberDetected
        )
        // Loading and error visibility are inverted, so these sources contribute true only while
        // no request runs and no error is shown.
        isTimerAvailable.addSource(
            isLoading,
            true
        ) { it != true }
        isTimerAvailable.addSource(
            isErrorVisible,
            true
        ) { it != true }
        isCameraEnabledForScan.value = true
        // The deadline refresh loop runs until its coroutine scope is cancelled.
        launch {
            updateLoop()
        }
    }

    /**
     * Copies the stream's type, coordinates (index 0 as latitude, 1 as longitude), address, id and
     * first photo into the stage. It then sets state 50 with one photo and saves the stage before
     * handing it to OffenseStageHelper.
     */
    private suspend fun continueStreamFixation(stage: OffenseStage, stream: JournalSearchResponse.Stream) {

        stage.offenseTypeId = stream.offenseTypeId
        stage.latitude = stream.coordinates[0]
        stage.longitude = stream.coordinates[1]
        stage.address = stream.address
        stage.streamId = stream.id
        stage.streamFirstPhoto = stream.photo

        stage.state = 50
        stage.photoCount = 1

        offenseStagesDao.save(stage)
        OffenseStageHelper.continueFixation(stage)
    }

    /**
     * Suspends until the dialog is dismissed and returns at once, showing nothing, when no
     * activity is reachable. Registry checks get an extra button whose listener receives the same
     * flag, this view model, the continuation and the code.
     */
    private suspend fun showErrorDialog(icon: Drawable?, title: String?, message: String, code: String?, image: String? = null) {
        val activity = contextPtr.get()?.getActivity() ?: return
        suspendCoroutine<Unit> { cont ->
            val contentView = DialogNumberDetectInfoBinding.inflate(LayoutInflater.from(activity))
            contentView.icon = icon
            contentView.title = title
            contentView.message = message
            contentView.image = image
            val alive = AtomicBoolean(true)

            val dialog = AlertDialog.Builder(activity)
                .setView(contentView.root)
                .setPositiveButton(R.string.ok) { dialog, which -> }
                .apply {
                    if (isRegistryCheck.value == true) {
                        setNegativeButton(R.string.shortcut_create_offense_long_message,
                            AutoNumberDetectErrorDialogClickListener(alive, this@AutoNumberDetectActivityViewModel, cont, code ?: ""))
                    }
                }
            // A continuation may be resumed only once, so getAndSet clears the flag; whichever
            // path reaches it first does the resume and later calls do nothing.
            dialog.setOnDismissListener {
                // Resume only once
                if (alive.getAndSet(false)) {
                    cont.resume(Unit)
                }
            }
                .show()
        }
    }

    /**
     * Returns true only when a non-registry search gives result false, which tells
     * continueFixation to go on to the parking check. A found stream, any registry-check outcome
     * or a cleared context gives false.
     */
    private suspend fun makeJournalSearch(offenseStage: OffenseStage, code: String?, mode: ManualInputMode? = null) : Boolean {

        val isParkingOffense = OffenseType.withId(offenseStage.offenseTypeId).controller.equals("scan-registry-check", true)

        loadingMessage.postValue("Идет отправка информации, подождите...")
        isLoading.postValue(true)

        lateinit var response: JournalSearchResponse
        while (isActive) {
            try {
                // Every attempt copies the newest known location into the stage, so a retry sends
                // fresh coordinates; with no location, the stored ones are kept.
                locationService.lastLocation?.let {
                    offenseStage.latitude = it.latitude
                    offenseStage.longitude = it.longitude
                    ErrorLogger.log("RRT update location: $it")
                }

                // For registry checks with a code, the mode picks QR, text or plate search. A null
                // mode, or a null code, falls through to searching the stage's autoNumber; for
                // example, code "A123" with mode null still searches autoNumber. Other types use
                // journalSearch.
                response = when {
                    isParkingOffense && code != null && mode == ManualInputMode.QR -> {
                        api.passSearchByQrCode(code, offenseStage.offenseTypeId, offenseStage.latitude, offenseStage.longitude)
                    }
                    isParkingOffense && code != null && mode == ManualInputMode.TEXT -> {
                        api.passSearchByText(code, offenseStage.offenseTypeId, offenseStage.latitude, offenseStage.longitude)
                    }
                    isParkingOffense && code != null && mode == ManualInputMode.LP -> {
                        api.passSearch(code, offenseStage.offenseTypeId, offenseStage.latitude, offenseStage.longitude)
                    }
                    isParkingOffense -> {
                        api.passSearch(offenseStage.autoNumber, offenseStage.offenseTypeId, offenseStage.latitude, offenseStage.longitude)
                    }
                    else -> {
                        api.journalSearch(
                            offenseStage.autoNumber,
                            offenseStage.numberType,
                            offenseStage.offenseTypeId,
                            offenseStage.latitude,
                            offenseStage.longitude
                        )
                    }
                }
                // The loop is left only after a successful call; any thrown error is swallowed,
                // and after one second the call is retried while the coroutine stays active.
                break
            } catch (e: Throwable){
                // retried after a pause
            }
            delay(1000)
        }

        isLoading.postValue(false)

        // A positive result with a stream means an existing stream; the stage continues it, and
        // the caller stops because false is returned.
        if (response.result && response.stream != null){
            continueStreamFixation(offenseStage, response.stream!!)
            return false
        } else {
            contextPtr.get()?.let { context ->
                val title = response.title.ifEmpty {
                    if (isParkingOffense) {
                        if (response.result) {
                            context.resources.getString(R.string.number_detect_has_permission)
                        } else {
                            context.resources.getString(R.string.number_detect_no_permission)
                        }
                    } else {
                        ""
                    }
                }

                val message = response.message.ifEmpty {
                    if (response.result) {
                        context.resources.getString(R.string.number_detect_secondary_fixation_alert_message)
                    } else {
                        ""
                    }
                }

                // Registry with true gives a checkmark, registry with false gives the failed icon,
                // other types with true also give the failed icon, and other types with false give
                // no icon.
                val icon = if (isParkingOffense && response.result){
                    context.getDrawable(R.drawable.ic_message_checkmark)
                } else if (isParkingOffense && !response.result){
                    context.getDrawable(R.drawable.ic_message_failed)
                } else if (response.result){
                    context.getDrawable(R.drawable.ic_message_failed)
                } else {
                    null
                }

                // Registry checks and positive results always get the blocking dialog; a negative
                // result for other types gets it only when the server sent a message.
                if (isParkingOffense || response.result){
                    showErrorDialog(icon, title, message, code, response.image)
                } else {
                    if (!response.message.isNullOrEmpty()){
                        showErrorDialog(icon, title, message, code, response.image)
                    } else if (message.isNotEmpty()) {
                        showErrorMessage(icon, message)
                    }
                }
                return !isParkingOffense && !response.result
            }
            return false
        }
    }


    /**
     * Any controller other than "ampp-check-wait-report" returns true at once. Otherwise it
     * retries every second until the response holds an entry for the plate, because a missing
     * entry throws at !! and is retried. It returns true when parking is unpaid, so the fixation
     * goes on.
     */
    private suspend fun makeParkingCheck(offenseStage: OffenseStage): Boolean {
        val offenseType = OffenseType.withId(offenseStage.offenseTypeId)
        if (offenseType.controller.equals("ampp-check-wait-report", true)){
            val requestBody = ParkingCheckRequest(
                offenseStage.autoNumber,
                offenseStage.latitude,
                offenseStage.longitude
            )
            loadingMessage.postValue("Проверка факта оплаты парковки…")
            isLoading.postValue(true)
            lateinit var result: ParkingCheckResponse.Data
            try {
                while (isActive){
                    try {
                        val response: ParkingCheckResponse = api.parkingCheck(requestBody)
                        result = response[offenseStage.autoNumber]!!
                        break
                    } catch (e: Throwable) {
                        // retried after a pause
                    }
                    delay(1000)
                }
            } finally {
                // finally clears the loading flag even if the coroutine is cancelled while
                // waiting.
                isLoading.postValue(false)
            }
            val context = contextPtr.get() ?: return false
            // Paid shows a checkmark and unpaid a forward icon; the 4 s pause is skipped only for
            // unpaid results when autoTransitionParking is on.
            errorIcon.postValue(if (result.isPayed) context.getDrawable(R.drawable.ic_message_checkmark) else context.getDrawable(R.drawable.ic_message_forward))
            errorMessage.postValue(if (result.isPayed) "По этому номеру ТС есть оплаченная сессия парковки." else "По данному номеру ТС нет оплаченной парковочной сессии.")
            if (result.isPayed || !FixationPreferences.autoTransitionParking) {
                delay(4000)
            }
            return !result.isPayed
        } else return true
    }

    /**
     * The 4 s delay keeps the inline message visible before continueFixation's closing cancel()
     * clears errorMessage.
     */
    private suspend fun showErrorMessage(icon: Drawable?, message: String){
        errorIcon.postValue(icon)
        errorMessage.postValue(message)
        delay(4000)
    }

    /**
     * Replaces any running job. Only if the search says to continue and the parking check returns
     * true is the stage set to state 4 with zero photos, saved and handed off. Every path ends in
     * cancel(), which resets detection state.
     */
    fun continueFixation(offenseStage: OffenseStage, code: String? = null, mode: ManualInputMode? = null) {
        asyncJob?.cancel()
        asyncJob = launch {
            if (makeJournalSearch(offenseStage, code, mode)) {
                if (makeParkingCheck(offenseStage)){
                    offenseStage.state = 4
                    offenseStage.photoCount = 0
                    offenseStagesDao.save(offenseStage)
                    OffenseStageHelper.continueFixation(offenseStage)
                    cancel()
                } else {
                    cancel()
                }
            } else {
                cancel()
            }
        }
    }

    fun fixPassViolation()
    {
        // Public entry point with no continuation to resume and no code.
        fixPassViolation(null, null)
    }

    /**
     * Opens a non-cancelable dialog and resumes cont, if one is given, when the dialog is
     * dismissed. Returns without showing anything when no activity is reachable.
     */
    internal fun fixPassViolation(cont: Continuation<Unit>?, code: String?) {
        val activity = contextPtr.get()?.getActivity() ?: return

        val view = DialogNumberDetectFixPassViolationBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity)
            .setView(view.root)
            .setCancelable(false)
            .setNegativeButton(R.string.cancel) { dialog, which ->  }
            .setPositiveButton(R.string.send) { dialog, which -> }
            .setOnDismissListener {
                cont?.resume(Unit)
            }
            .create()

        dialog.show()

        // The listener is replaced after show() because builder listeners always dismiss the
        // dialog and getButton returns null before show. An empty comment shows an inline error
        // and keeps the dialog open.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            val message = view.comment
            if (message.isNullOrEmpty()) {
                view.commentError = "Сообщение не должно быть пустым."
                return@setOnClickListener
            }
            view.isLoading = true
            // Both buttons stay disabled while the send coroutine runs, so the comment cannot be
            // sent twice.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled = false
            launch {
                fixPassViolation(code ?: "", message, dialog, view)
            }
        }
    }

    private suspend fun updateLoop() {
        while (isActive){
            update()
            delay(100)
        }
    }

    /**
     * Posts the time left until the fixation deadline, using server time rather than the device
     * clock.
     */
    private fun update() {
        val deadline: Long = startTime + SettingsService.repeatSignTime * 1000
        val timeLeftOnFixation = deadline - serverTime.realTime
        timer.postValue(timeLeftOnFixation)
    }

    /**
     * Counts timeToConfirmMillis down in 100 ms steps and then posts numberConfirmedEvent. Pausing
     * pushes endTime back 100 ms per step, which freezes the count. Accelerating pulls it forward
     * 100 ms, which halves the wait. Both together cancel out.
     */
    fun startNumberConfirmTimer() {
        asyncJob?.cancel()
        asyncJob = launch {
            var endTime = System.currentTimeMillis() + timeToConfirmMillis
            while (System.currentTimeMillis() < endTime) {
                val left = Math.max(0, endTime - System.currentTimeMillis()).toInt()
                // Elvis binds tighter than !=, so the previous value's whole seconds are compared
                // with the current ones. For example, 2050 then 1950 compares 2 with 1 and fires a
                // tick. The stored value starts at 0, so the first pass also ticks.
                if (timeLeftMillis.value?.div(1000) ?: timeToConfirmMillis / 1000 != left / 1000) {
                    timeTickEvent.postValue(Event(0))
                }
                timeLeftMillis.postValue(left)
                delay(100)
                if (timerIsPaused.value == true) {
                    endTime += 100
                }
                if (timerIsAccelerated.value == true) {
                    endTime -= 100
                }
            }
            numberConfirmedEvent.postValue(Event(0))
        }
    }
}
