/*
 * Drives a camera screen that detects licence plates and, when the offense type's metadata asks
 * for it, QR codes. Detected or manually entered codes go to the view model to continue a fixation
 * on an OffenseStage. On resume or a new intent, reloadStageImpl loads the stage named by the
 * intent and, unless it already has state 3, saves a fresh state-3 stage that later callbacks
 * write into. The camera view reports plates, QR codes and captured images through the two
 * callback interfaces, and seven condition view models feed isDetectionAvailable, which switches
 * those callbacks on and off. A manual-entry dialog in TEXT, QR or LP mode offers typed or button
 * input, sharing stage, scanMeta, manualInputMode and manualDialog with the rest of the class.
 */
package ru.renviria.moshelper.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import ru.telralor.pakpm.shared.binding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.redmadrobot.inputmask.MaskedTextChangedListener
import logging.ErrorLogger
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ExifWriter
import ru.renviria.moshelper.databinding.ActivityAutoNumberDetectBinding
import ru.renviria.moshelper.databinding.DialogNumberDetectManualCodeEntryBinding
import ru.renviria.moshelper.domain.CheckSignValidityUseCase
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.ManualInputMode
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.OffenseTypeMeta
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.shared.extentions.showKeyboard
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.util.UpdateLimiter
import ru.telralor.pakpm.shared.util.UpdateLimiter.Companion.updateLimiter
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel
import ru.dorsalin.libanpr.widget.DetectCameraView

class AutoNumberDetectActivity : BaseActivity(), DetectCameraView.DetectCallback, DetectCameraView.DetectQRCallback {

    private val offenseStagesDao: OffenseStagesDao by inject()

    /**
     * Starts as an empty OffenseStage with no id. reloadStageImpl replaces it, and the detection
     * callbacks write location, plate data and photos into whichever stage is current when they
     * fire.
     */
    private var stage: OffenseStage = OffenseStage()

    private val binding: ActivityAutoNumberDetectBinding by ViewBindings.dataBinding(R.layout.activity_auto_number_detect)

    private val serverTime: ServerTime by inject()

    private val viewModel: AutoNumberDetectActivityViewModel by viewModel { parametersOf(this, serverTime, lifecycle) }

    private val cameraPermissionConditionViewModel: CameraPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val gpsPermissionConditionViewModel: GpsPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val gpsEnabledConditionViewModel: GpsEnabledConditionViewModel by viewModel()

    private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val taskAvailableConditionViewModel: TaskAvailableConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val stationaryConditionViewModel: StationaryConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val orientationConditionViewModel: OrientationConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val checkSignValidityUseCase: CheckSignValidityUseCase by inject()

    /**
     * Set by manualCodeEntryEvent just before each dialog is built, and read again by the dialog's
     * click handlers at click time.
     */
    private var manualInputMode: ManualInputMode = ManualInputMode.TEXT

    /**
     * Kept so the meta buttons wired in setupButtonsByMeta, which exist before the dialog is
     * created, can dismiss it.
     */
    private var manualDialog: AlertDialog? = null

    /**
     * Set only in reloadStageImpl for the scan-registry-check controller. While null, the dialog
     * uses built-in texts and QR detection is never registered.
     */
    private var scanMeta: OffenseTypeMeta? = null

    /**
     * symbols and cyrillicSymbols are parallel: the character at index i of cyrillicSymbols is
     * replaced by symbols[i], so both must keep the same length (12) and order.
     */
    private val symbols = "ABEKMHOPCTYX"
    private val cyrillicSymbols = "\u0410\u0412\u0415\u041a\u041c\u041d\u041e\u0420\u0421\u0422\u0423\u0425"
    private val allowedCharacters = "0123456789"
    /**
     * Digits plus the Cyrillic set; autoCorrectCode adds the Latin symbols to it for every mode
     * except QR.
     */
    private val allowedCyrillicCharacters = allowedCharacters + cyrillicSymbols

    /**
     * Uppercases with Locale.ROOT, turns each Cyrillic look-alike into its Latin counterpart,
     * keeps characters in the mode's allowed set and drops the rest. In LP mode, "a123bc-77"
     * becomes "A123BC-77" after uppercasing, and the dash is not allowed there, so the result is
     * "A123BC77".
     */
    private fun autoCorrectCode(rawCode: String): String {
        // QR mode allows all 26 Latin letters, digits and "-.,/:". Other modes allow only digits
        // and the 12 Latin look-alikes.
        val allowedChars = if (manualInputMode == ManualInputMode.QR) {
            "0123456789AEIOUYBCDFGHJKLMNPQRSTVWXZ-.,/:$cyrillicSymbols"
        } else {
            allowedCyrillicCharacters + symbols
        }

        val res = StringBuilder(rawCode.length)

        rawCode.uppercase(Locale.ROOT).forEach {
            // The Cyrillic lookup runs before the allowed-set check, so look-alike letters are
            // transliterated in every mode rather than kept as Cyrillic.
            val cyrillicCharIndex = cyrillicSymbols.indexOf(it)
            if (cyrillicCharIndex >= 0) {
                // found cyrillic char, transliterate
                val latinChar = symbols[cyrillicCharIndex]
                res.append(latinChar)
            } else if (allowedChars.contains(it, ignoreCase = true)) {
                // non-cyrillic char
                res.append(it)
            }
        }

        return res.toString()
    }

    /**
     * onResume and onNewIntent both reach the suspend reloadStageImpl only through update() on
     * this limiter.
     */
    private val reloadStageUpdater: UpdateLimiter = lifecycleScope.updateLimiter {
        reloadStageImpl()
    }

    /**
     * Builds one of two dialogs: a buttons-only dialog when meta hides text input, or a text field
     * with a Send button and optional value buttons. It then fills the title, hint and prompt for
     * the current mode, using built-in texts when scanMeta or its fields are null.
     */
    private fun showManualCodeEntryDialog() {
        val dialogBinding = DialogNumberDetectManualCodeEntryBinding.inflate(layoutInflater)
        val asButtons = scanMeta?.textInputHidden ?: false
        val dialog = if (asButtons) {
            setupButtonsByMeta(dialogBinding)
            AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .create()
        } else {
            // With the text field shown, value buttons appear only if meta lists textInputValues.
            if (scanMeta?.textInputValues.isNullOrEmpty()) {
                dialogBinding.llButtons.isVisible = false
            } else {
                setupButtonsByMeta(dialogBinding)
            }
            // The positive button gets a null listener here and its real one after show(). A
            // listener given to the builder would dismiss the dialog on every click, including
            // when validation fails.
            AlertDialog.Builder(this)
                .setView(dialogBinding.root)
                .setPositiveButton(getString(R.string.send), null)
                .setOnCancelListener {
                    // Cancelling returns to scanning: the camera resumes unless scanning is
                    // explicitly disabled, and an unset value counts as enabled.
                    val camEnabled = viewModel.isCameraEnabledForScan.value ?: true
                    if (camEnabled) {
                        binding.cameraView.onResume()
                    }
                }
                .create()
        }
        // show() must come before getButton below, because the dialog's buttons exist only once it
        // is shown.
        dialog.show()
        manualDialog = dialog
        with(dialogBinding) {
            tvTitle.text = when (manualInputMode) {
                ManualInputMode.TEXT -> scanMeta?.textInputTitle ?: "Ручной поиск"
                ManualInputMode.QR -> scanMeta?.qrInputTitle ?: "Ввод кода"
                ManualInputMode.LP -> "Ручной режим"
            }
            tiCode.hint = when (manualInputMode) {
                ManualInputMode.TEXT -> scanMeta?.textInputPlaceholder ?: "Номер паспорта или телефона"
                ManualInputMode.QR -> scanMeta?.qrInputPlaceholder ?: "Код пропуска"
                ManualInputMode.LP -> "Номер авто"
            }
            tvSubtitle.text = when (manualInputMode) {
                // Unlike the other texts, an empty textInputPrompt also falls back to the default,
                // not only a null one.
                ManualInputMode.TEXT -> scanMeta?.textInputPrompt.let { if (it.isNullOrEmpty()) "Введите номер телефона или паспорта" else it }
                ManualInputMode.QR -> scanMeta?.qrInputPrompt ?: "Введите 16 символов цифрового пропуска"
                ManualInputMode.LP -> "Введите номер (ГРЗ) проверяемого автомобиля"
            }

            // With text input hidden only the meta buttons remain, and no Send handler is
            // attached.
            when (scanMeta?.textInputHidden) {
                true -> tiCode.isVisible = false
                false, null -> {
                    tiCode.editText?.let { editText ->
                        if (manualInputMode != ManualInputMode.TEXT) {
                            // 19 characters fits the QR mask below: 16 code characters plus 3
                            // dashes. LP gets the same limit.
                            editText.filters += InputFilter.LengthFilter(19)
                        } else {
                            editText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                        }

                        editText.requestFocus()
                        editText.post {
                            editText.showKeyboard()
                        }
                    }
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        // Empty input is rejected in QR and LP modes only; TEXT mode goes on and
                        // sends an empty string.
                        if (code.isNullOrEmpty() && manualInputMode != ManualInputMode.TEXT) {
                            setCodeError("Введите код.")
                            return@setOnClickListener
                        }
                        val rawCode = if (code.isNullOrEmpty() && manualInputMode == ManualInputMode.TEXT) {
                            ""
                        } else {
                            code ?: ""
                        }
                        // Posted for every mode once the emptiness check passes, before correction
                        // or LP validation.
                        viewModel.isQrCodeDetected.postValue(true)

                        val correctedCode = autoCorrectCode(rawCode)
                        // Only LP rejects a code that corrects to empty, such as input made only
                        // of punctuation.
                        if (correctedCode.isEmpty() && manualInputMode == ManualInputMode.LP) {
                            setCodeError("Допустимые символы 0123456789$symbols-.,/:")
                        } else {
                            // TEXT sends the trimmed raw text without correction. QR sends the raw
                            // input with dashes stripped, so "ABCD-EFGH-IJKL-MNOP" becomes
                            // "ABCDEFGHIJKLMNOP". LP sends the corrected code and also stores it
                            // in stage.autoNumber and detectedLicensePlate.
                            val normalizedCode = when (manualInputMode) {
                                ManualInputMode.TEXT -> rawCode.trim()
                                ManualInputMode.QR -> rawCode(rawCode)
                                ManualInputMode.LP -> correctedCode.also { stage.autoNumber = it; viewModel.detectedLicensePlate.postValue(it) }
                            }

                            viewModel.continueFixation(stage, normalizedCode, manualInputMode)

                            dialog.dismiss()

                            val camEnabled = viewModel.isCameraEnabledForScan.value ?: true
                            if (camEnabled) {
                                binding.cameraView.onResume()
                            }
                        }
                    }
                }
            }
            // The same MaskedTextChangedListener serves as text watcher and focus listener. LP
            // gets a nine-slot mask, and QR gets four groups of four joined by dashes.
            if (manualInputMode != ManualInputMode.TEXT) {
                tiCode.editText?.let { editText ->
                    when (manualInputMode) {
                        ManualInputMode.TEXT -> {}
                        ManualInputMode.LP -> MaskedTextChangedListener("[_________]", editText)
                            .also {
                                editText.addTextChangedListener(it)
                                editText.onFocusChangeListener = it
                            }
                        ManualInputMode.QR -> MaskedTextChangedListener("[____]-[____]-[____]-[____]", editText)
                            .also {
                                editText.addTextChangedListener(it)
                                editText.onFocusChangeListener = it
                            }
                    }
                }
            }
        }
    }

    /**
     * Removes every dash, undoing the grouping added by the QR mask.
     */
    private fun rawCode(rawCode: String): String {
        return rawCode.replace("-", "")
    }

    /**
     * Maps textInputValues onto the existing buttons in llButtons by position: button i gets the
     * label and value of entry i, and buttons past the end of the list are hidden. With two values
     * and four buttons, the first two are shown and the last two hidden; entries beyond the button
     * count are ignored.
     */
    private fun setupButtonsByMeta(binding: DialogNumberDetectManualCodeEntryBinding) {
        val titles = scanMeta?.textInputValues

        if (titles == null) {
            binding.llButtons.isVisible = false
            return
        }

        binding.llButtons.children.forEachIndexed { index, view ->
            val data = titles.getOrNull(index)
            if (data != null) {
                (view as? MaterialButton)?.apply {
                    text = data.label
                    tag = data.value
                    setOnClickListener {
                        // The value is read back from the tag at click time; a missing tag sends
                        // an empty string.
                        val value = it.tag as? String ?: ""
                        viewModel.continueFixation(stage, value, manualInputMode)
                        manualDialog?.dismiss()
                    }
                }
            } else {
                view.isVisible = false
            }
        }
    }

    /**
     * While a detected number awaits confirmation, Back cancels that detection instead of leaving
     * the screen.
     */
    override fun onBackPressed() {
        if (viewModel.isNumberDetected.value == true) {
            viewModel.cancel()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Without a location fix the bitmap is ignored. Otherwise it is compressed to JPEG at quality
     * 80 and tagged with latitude and longitude through ExifWriter. It is then saved into the
     * current stage under "bumper_photo" and recycled only after its bytes are written.
     */
    override fun onBumperImageCaptured(image: Bitmap) {
        val latitude = gpsAccuracyConditionViewModel.location?.latitude ?: return
        val longitude = gpsAccuracyConditionViewModel.location?.longitude ?: return

        val outputStream = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
        val imageData = outputStream.toByteArray()
        val newData = ExifWriter.updateExif(this, imageData, image.width, image.height, latitude, longitude, 0.0)!!
        OffenseStageHelper.saveImage(this, stage, "bumper_photo", newData)

        image.recycle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        binding.lifecycleOwner = this

        binding.vm = viewModel

        binding.cameraPermissionConditionViewModel = cameraPermissionConditionViewModel
        binding.gpsPermissionConditionViewModel = gpsPermissionConditionViewModel
        binding.gpsEnabledConditionViewModel = gpsEnabledConditionViewModel
        binding.gpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel
        binding.taskAvailableConditionViewModel = taskAvailableConditionViewModel
        binding.stationaryConditionViewModel = stationaryConditionViewModel
        binding.phoneOrientationConditionViewModel = orientationConditionViewModel

        // Zoom starts at 0.5, and onKeyDown moves it in steps of 0.1 from there.
        binding.cameraView.apply {
            setZoom(0.5f)
            isZoomEnabled = true
        }

        // Grid touches are forwarded to the camera view and pause the timer while a finger is
        // down. UP and CANCEL both resume it, so an interrupted gesture cannot leave it paused,
        // and returning true consumes the event.
        binding.cameraGridLayout.setOnTouchListener { v, event ->
            // also tell camera
            binding.cameraView.dispatchTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> viewModel.timerIsPaused.postValue(true)
                MotionEvent.ACTION_UP -> viewModel.timerIsPaused.postValue(false)
                MotionEvent.ACTION_CANCEL -> viewModel.timerIsPaused.postValue(false)
            }
            true
        }

        // Holding the timer card speeds the timer up; release or cancel returns it to normal.
        binding.timerCardView.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> viewModel.timerIsAccelerated.postValue(true)
                MotionEvent.ACTION_UP -> viewModel.timerIsAccelerated.postValue(false)
                MotionEvent.ACTION_CANCEL -> viewModel.timerIsAccelerated.postValue(false)
            }
            true
        }

        // Each of the seven condition validity sources is fed into isDetectionAvailable; how they
        // are combined is up to the view model.
        viewModel.isDetectionAvailable.addSource(cameraPermissionConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsPermissionConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsEnabledConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsAccuracyConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(taskAvailableConditionViewModel.isValid())
        viewModel.isDetectionAvailable.addSource(stationaryConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(orientationConditionViewModel.isValid)

        viewModel.isLifecycleResumed.observe(this) { event ->
            if (event == true) {
                binding.cameraView.onResume()
            } else {
                binding.cameraView.onPause()
            }
        }

        // When available, this activity is registered as the plate callback and, only if scanMeta
        // already enables qrScan, as the QR callback; when unavailable, both are cleared with
        // null. flashlightIsEnabled must already hold a value here because of the !!.
        viewModel.isDetectionAvailable.observe(this) {
            if (it == true) {
                binding.cameraView.detectLicensePlateAsync(this)

                val isQRScan = scanMeta?.qrScan ?: false
                if (isQRScan) {
                    binding.cameraView.detectQrAsync(this)
                }

                binding.cameraView.setFlashlight(viewModel.flashlightIsEnabled.value!!)
            } else {
                binding.cameraView.detectLicensePlateAsync(null)
                binding.cameraView.detectQrAsync(null)
            }
        }

        // invalidateOptionsMenu makes onCreateOptionsMenu rebuild the flashlight icon for the new
        // state.
        viewModel.flashlightIsEnabled.observe(this) {
            binding.cameraView.setFlashlight(it)
            invalidateOptionsMenu()
        }

        // Each unhandled tick pulses the progress view to 1.1x over 100 ms, then back to 1x over
        // 200 ms.
        viewModel.timeTickEvent.observe(this) { event: Event<Int> ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                binding.timeProgressView.apply {
                    animate()
                        .setInterpolator(OvershootInterpolator())
                        .setDuration(100)
                        .scaleX(1.1f)
                        .scaleY(1.1f)
                        .withEndAction {
                            animate()
                                .setInterpolator(OvershootInterpolator())
                                .setDuration(200)
                                .scaleX(1f)
                                .scaleY(1f)
                        }
                }
            }
        }

        viewModel.numberConfirmedEvent.observe(this) { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                onNumberConfirmed()
            }
        }

        viewModel.manualCodeEntryEvent.observe(this) { event ->
            val content = event.getContentIfNotHandled()
            if (content != null) {
                // Event content picks the mode: 0 is QR, 1 is LP and any other value is TEXT. It
                // is set before the dialog is built because the dialog reads it, and the camera is
                // paused while the dialog is open.
                manualInputMode = when (content) {
                    0 -> ManualInputMode.QR
                    1 -> ManualInputMode.LP
                    else -> ManualInputMode.TEXT
                }
                showManualCodeEntryDialog()
                binding.cameraView.onPause()
            }
        }

        viewModel.offenseTypeMeta.observe(this) { meta ->
            if (meta != null) {
                // With exactly two of npInput, qrInput and textInput enabled, vertical is true
                // when any button label is long (20 or more for np, over 20 for the others). With
                // zero, one or three modes it is always true. For example, qr and text enabled
                // with 12- and 25-character labels gives true.
                val modesSet = listOf(meta.npInput, meta.qrInput, meta.textInput)
                val modes = modesSet.filter { it == true }
                if (modes.count() == 2) {
                    val vertical = meta.npInputButton.length >= 20 || meta.qrInputButton.length > 20 || meta.textInputButton.length > 20
                    viewModel.offenseTypeViewByMeta.postValue(vertical)
                } else {
                    viewModel.offenseTypeViewByMeta.postValue(true)
                }

                // A non-empty welcomeText wins. Otherwise a default caption is chosen by which
                // scans are enabled, and with neither enabled the empty welcomeText is shown.
                binding.tvCardCaption.text = if (meta.welcomeText.isNotEmpty()) {
                    meta.welcomeText
                } else if (meta.qrScan && meta.npScan) {
                    "Наведите камеру на номер автомобиля \nили QR-код для втоматического сканирования."
                } else if (meta.qrScan) {
                    "Наведите камеру на QR-код для сканирования."
                } else if (meta.npScan) {
                    "Наведите камеру на номер \nавтомобиля для автоматического сканирования."
                } else {
                    meta.welcomeText
                }
                toolbar?.title = meta.title
            }
        }

        // When scanning does not use the camera, the camera is paused and hidden and the grid made
        // fully transparent.
        viewModel.isCameraEnabledForScan.observe(this) {
            if (it != true) {
                binding.cameraView.onPause()
                binding.cameraView.isInvisible = true
                binding.cameraGridLayout.alpha = 0f
            } else {
                binding.cameraGridLayout.isVisible = true
            }
        }

        // onLocationChanged below checks sign validity for each location it receives.
        requestLocationUpdates()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.flashlight, menu)

        // The icon mirrors the current flashlight state; returning true shows the menu.
        menu?.findItem(R.id.action_flashlight)?.apply {
            setIcon(
                if (viewModel.flashlightIsEnabled.value == true)
                    R.drawable.ic_flash_on_white_24dp
                else
                    R.drawable.ic_flash_off_white_24dp
            )
        }

        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // Volume keys step zoom by 0.1, with zoom-in capped at 1.0, so 0.95 goes to 1.0. The
            // new value is posted to the camera view, and returning true keeps the keys from
            // changing the volume.
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // zoom in
                val newZoom = min(1.0f, binding.cameraView.zoom + 0.1f)
                binding.cameraView.post {
                    binding.cameraView.setZoom(newZoom)
                }
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // zoom out
                val newZoom = min(1.0f, binding.cameraView.zoom - 0.1f)
                binding.cameraView.post {
                    binding.cameraView.setZoom(newZoom)
                }
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Without a location fix the method returns early, so nothing is posted and the confirm timer
     * does not start. Otherwise the stage gets location, server-time date, plate and type, and the
     * view model gets the values and starts the confirm timer. numberConfirmedEvent later calls
     * onNumberConfirmed.
     */
    override fun onLicensePlateDetected(licensePlate: String, numberType: String) {
        with(stage) {
            latitude = gpsAccuracyConditionViewModel.location?.latitude ?: return
            longitude = gpsAccuracyConditionViewModel.location?.longitude ?: return
            date = Date(serverTime.realTime)
            autoNumber = licensePlate
            this.numberType = numberType
        }

        viewModel.detectedNumberType.postValue(numberType)
        viewModel.detectedLicensePlate.postValue(licensePlate)

        viewModel.startNumberConfirmTimer()

        Tracker.Event.NUMBER_DETECTED.track()
    }

    override fun onLocationChanged(location: Location?) {
        super.onLocationChanged(location)
        // Each location launches a validity check of the current stage against it; an INVALID
        // result logs and closes the screen. A null location skips the check.
        lifecycleScope.launch {
            val result = checkSignValidityUseCase.check(stage, location ?: return@launch)
            if (result == CheckSignValidityUseCase.Result.INVALID) {
                ErrorLogger.log("Invalid sign validity.")
                finish()
            }
        }
    }

    /**
     * Continues with the stage alone, without a code or mode, unlike the manual and QR paths.
     */
    private fun onNumberConfirmed() {
        viewModel.continueFixation(stage)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is replaced before the reload because reloadStageImpl reads the stage id from
        // this.intent.
        this.intent = intent
        reloadStageUpdater.update()
    }

    /**
     * Loads the stage named by the intent, keeps the current one if the lookup returns null, and
     * finishes if there is still no id. A stage already in state 3 is used as is. Otherwise a new
     * state-3 stage of the same type is saved, the traffic-sign photo copied when the type has
     * road-sign meta, and the new stage made current, so reloads that name a state-3 stage create
     * no further stages.
     */
    private suspend fun reloadStageImpl() {
        with(intent) {
            val stageId = OffenseStageHelper.getOffenseStageId(this)
            val newStage = offenseStagesDao.withId(stageId)
            if (newStage != null) {
                stage = newStage
            }

            if (stage.id == null) {
                finish()
                return
            }

            val type = OffenseType.withId(stage.offenseTypeId)
            viewModel.offenseType.postValue(type)

            val controllerName = type.controller
            // For this controller the task, stationary and GPS-accuracy conditions are switched
            // off; camera permission, GPS permission, GPS enabled and orientation still apply.
            val isControllerScanRegistryCheck = controllerName.equals("scan-registry-check", ignoreCase = true)

            taskAvailableConditionViewModel.enabled = !isControllerScanRegistryCheck
            stationaryConditionViewModel.enabled = !isControllerScanRegistryCheck
            gpsAccuracyConditionViewModel.enabled = !isControllerScanRegistryCheck

            if (isControllerScanRegistryCheck) {
                scanMeta = type.meta
                scanMeta?.let { meta ->
                    viewModel.offenseTypeMeta.postValue(meta)
                    // The camera is needed only when meta enables plate or QR scanning.
                    val isCameraEnabledForScan = meta.npScan || meta.qrScan
                    viewModel.isCameraEnabledForScan.postValue(isCameraEnabledForScan)
                }
            }

            if (stage.state == 3.toShort()) {
                taskAvailableConditionViewModel.offenseTypeId = stage.offenseTypeId
                ErrorLogger.log("reloadStageImpl complete")
                return
            }

            val newScannedCarStage = OffenseStage(type)
            newScannedCarStage.run {
                // State is set before saving so the row is stored as state 3, and the id returned
                // by save is assigned back to the stage.
                state = 3
                id = offenseStagesDao.save(this)
            }

            if (type.roadSignMeta.isNotEmpty()) {
                // If the copy fails the screen finishes and stage still points at the original
                // stage.
                val success = OffenseStageHelper.copyPhoto(this@AutoNumberDetectActivity, stage, newScannedCarStage, "traffic_sign") // copy sign photo
                if (!success) {
                    finish()
                    return
                }
            }

            stage = newScannedCarStage

            taskAvailableConditionViewModel.offenseTypeId = stage.offenseTypeId

            ErrorLogger.log("reloadStageImpl complete")
        }
    }

    /**
     * A missing bitmap or location cancels the current detection instead of saving. Otherwise the
     * photo is stored under "number_plate" the same way as the bumper photo.
     */
    override fun onNumberPlateImageCaptured(image: Bitmap?) {
        val latitude = gpsAccuracyConditionViewModel.location?.latitude
        val longitude = gpsAccuracyConditionViewModel.location?.longitude

        if (image != null && latitude != null && longitude != null) {
            val outputStream = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 80, outputStream)
            val imageData = outputStream.toByteArray()
            val newData = ExifWriter.updateExif(this, imageData, image.width, image.height, latitude, longitude, 0.0)!!
            OffenseStageHelper.saveImage(this, stage, "number_plate", newData)

            image.recycle()

            // The photo is read back from the stage, because the bitmap has just been recycled.
            viewModel.detectedPhoto.postValue(stage.getPhoto(this, "number_plate"))
        } else {
            viewModel.cancel()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_flashlight) {
            viewModel.toggleFlashlight()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Scanned QR codes skip the confirm timer and go straight to continueFixation with the raw
     * code as given, dashes included; manual QR entry strips dashes.
     */
    override fun onQrCodeDetected(rawCode: String) {
        ErrorLogger.log("QR code recognized: %s", rawCode)

        viewModel.isQrCodeDetected.postValue(true)
        viewModel.continueFixation(stage, rawCode, ManualInputMode.QR)

        Tracker.Event.QR_DETECTED.track()
    }

    override fun onResume() {
        super.onResume()
        // The stage is reloaded on every resume, so it follows the intent whenever the screen
        // returns.
        reloadStageUpdater.update()
    }

}
