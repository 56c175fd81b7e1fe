/*
 * Runs an automatic camera capture for one stored offense stage and moves that stage through
 * numbered states until it is handed off, sent or dropped. A view-model timer raises
 * timeLeftEvent, which either takes a photo or ends the capture. onPhoto saves the JPEG with the
 * GPS location in its EXIF, raises photoCount, picks the next state, saves the stage and asks for
 * a reload. Reload requests pass through a rendezvous channel to one loop started in onCreate.
 * That loop rereads the stage from the DAO by the intent's id and refreshes the previews, title,
 * hint and per-state action, so the database copy, not the field, decides what the screen does
 * next.
 */
package ru.renviria.moshelper.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.telralor.pakpm.shared.binding.ViewBindings
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.Channel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.ByteArrayOutputStream
import java.util.Date
import kotlin.math.min
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ExifWriter
import ru.renviria.moshelper.databinding.ActivityAutoPhotoBinding
import ru.renviria.moshelper.databinding.DialogConfirmBinding
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.dialog.StreamConfirmDialog
import ru.renviria.moshelper.ui.dialog.StreamCreateDialog
import ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel

class AutoPhotoActivity : BaseActivity() {

    /**
     * Inflated lazily from activity_auto_photo; onCreate wires it to this activity, the view model
     * and the seven condition view models.
     */
    private val binding by ViewBindings.dataBinding<ActivityAutoPhotoBinding>(R.layout.activity_auto_photo)

    /**
     * Holds the open confirmation sheet so showConfirmDialog opens at most one and reset can close
     * it.
     */
    private var confirmDialog: BottomSheetDialog? = null

    /**
     * Applied only once, in onCreate, as the camera's starting zoom; the volume-key handlers read
     * the camera's own zoom into a local of the same name and never write this field.
     */
    @Volatile
    private var zoom: Float = 0f

    private val authenticationService by inject<AuthenticationService>()
    private val offenseStagesDao by inject<OffenseStagesDao>()
    private val deleteOffenseStageUseCase by inject<DeleteOffenseStageUseCase>()
    private val serverTime by inject<ServerTime>()

    /**
     * Working copy of the stage; reloadStageImpl replaces it with the row read from the DAO, and
     * every state change is written back through offenseStagesDao.save before the next reload
     * reads it.
     */
    private var stage = OffenseStage()

    /**
     * This view model and most condition view models receive the activity lifecycle as a
     * constructor parameter.
     */
    private val viewModel by viewModel<AutoPhotoActivityViewModel> { parametersOf(lifecycle) }
    private val dialogViewModel: OffenseDialogConfirmViewModel by viewModel()

    private val cameraPermissionConditionViewModel by viewModel<CameraPermissionConditionViewModel> { parametersOf(lifecycle) }
    private val gpsPermissionConditionViewModel by viewModel<GpsPermissionConditionViewModel> { parametersOf(lifecycle) }
    private val gpsEnabledConditionViewModel by viewModel<GpsEnabledConditionViewModel>()
    private val gpsAccuracyConditionViewModel by viewModel<GpsAccuracyConditionViewModel> { parametersOf(lifecycle) }
    private val distanceConditionViewModel by viewModel<DistanceConditionViewModel> { parametersOf(lifecycle) }
    private val stationaryConditionViewModel by viewModel<StationaryConditionViewModel> { parametersOf(lifecycle) }
    private val orientationConditionViewModel by viewModel<OrientationConditionViewModel> { parametersOf(lifecycle) }

    /**
     * The reference is cleared only when the dialog was showing; a dialog that is already hidden
     * stays referenced.
     */
    private fun dismissConfirmDialog() {
        confirmDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                confirmDialog = null
            }
        }
    }

    /**
     * Capacity zero: trySend only succeeds while the loop in onCreate is suspended in receive, and
     * the Int it carries is never read.
     */
    private val reloadStageChannel = Channel<Int>(Channel.RENDEZVOUS)

    /**
     * Runs when the timer expires in state 51. Stream stages take their own path. Otherwise an
     * inspector whose offense type does not record video gets state 54, and everyone else gets 52.
     * An offense type missing from the settings counts as recording video, so it gives 52.
     * Example: inspector with videoCapture false gives 54, so the reload then sends or asks for
     * confirmation.
     */
    private fun endPhotoFixation() {
        if (stage.streamId != null) {
            finishStreamFixation()
            return
        }

        val offenseType = SettingsService.getOffenseTypes()[stage.offenseTypeId]
        val recordingVideo = offenseType?.videoCapture ?: true
        if (authenticationService.isInspector && !recordingVideo) {
            stage.state = 54
        } else {
            stage.state = 52
        }
        viewModel.stage.postValue(stage)
        // The save blocks until it is written, so the continuation or the reload that follows sees
        // the new state.
        runBlocking {
            offenseStagesDao.save(stage)
        }
        // State 52 hands the stage to OffenseStageHelper and closes the screen; 54 stays here and
        // is handled by reloadStageImpl.
        if (stage.state.toInt() == 52) {
            OffenseStageHelper.continueFixation(stage)
            finish()
        } else {
            reloadStage()
        }
    }

    /**
     * State 55 is saved before the stream confirmation fragment is shown; reloadStageImpl accepts
     * 55 but starts no action for it.
     */
    private fun finishStreamFixation() {
        stage.state = 55
        viewModel.stage.postValue(stage)

        runBlocking {
            offenseStagesDao.save(stage)
        }

        StreamConfirmDialog.newInstance(stage).show(supportFragmentManager, StreamConfirmDialog.TAG)
    }

    /**
     * The photo is used only with a known location, a known offense type and a stage in state 4 or
     * 50; otherwise the method returns before anything is saved.
     */
    private fun onPhoto(bitmap: Bitmap) {
        val latitude = gpsAccuracyConditionViewModel.location?.latitude ?: return
        val longitude = gpsAccuracyConditionViewModel.location?.longitude ?: return

        val offenseType = SettingsService.getOffenseTypes()[stage.offenseTypeId] ?: return

        if (stage.state.toInt() != 4 && stage.state.toInt() != 50) {
            return
        }

        // Named after the count it is about to become: with photoCount 2 the file is photo3.
        val newPhotoName = "photo" + (stage.photoCount + 1)

        // Flashes the blink overlay up to full opacity in 100 ms, then back to transparent in 100
        // ms.
        binding.photoBlinkView.animate()
            .setDuration(100)
            .alpha(1.0f)
            .withEndAction {
                binding.photoBlinkView.animate()
                    .setDuration(100)
                    .alpha(0.0f)
            }

        // JPEG at quality 80, then EXIF with the latitude, longitude and a final 0.0 argument. If
        // updateExif yields null, the method returns before the count or state changes.
        ByteArrayOutputStream()
            .let {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it)
                it.toByteArray()
            }
            .let {
                ExifWriter.updateExif(this, it, bitmap.width, bitmap.height, latitude, longitude, 0.0)
            }
            ?.also {
                bitmap.recycle()

                OffenseStageHelper.saveImage(this, stage, newPhotoName, it)
            } ?: return

        // The offense type's controller string selects the state that follows the first photo.
        val isAmpp = offenseType.controller.equals("ampp-check-wait-report", ignoreCase = true)
        val isCaptureComment = offenseType.controller.equals("capture-photo-wait-comment", ignoreCase = true)

        // Raised before the state is chosen, so the comparisons below use the new count.
        stage.photoCount++

        stage.state = if (stage.state.toInt() == 4) {
            stage.firstPhotoUTC = serverTime.realTime

            if (isAmpp) {
                20
            } else if (isCaptureComment) {
                10
            } else if (offenseType.photoCount < 2) {
                52
            } else {
                50
            }
        } else if (stage.photoCount >= offenseType.photoCount) {
            if (stage.streamId != null) {
                finishStreamFixation()
                // finishStreamFixation saves the incremented stage itself, so this return skips
                // only the save and reload below.
                return
            }

            51
        } else {
            50
        }

        // A stream stage takes a new date when its second photo is taken.
        if (stage.photoCount == 2 && stage.streamId != null) {
            stage.date = Date()
        }

        viewModel.stage.postValue(stage)

        runBlocking {
            offenseStagesDao.save(stage)
        }

        reloadStage()
    }

    /**
     * Undoes the last photo's count. Zero photos returns to state 4, otherwise 50. Example: count
     * 1 becomes 0, so the state is 4. stepBack only calls this when photoCount is above 0.
     */
    private fun recapturePreviousPhoto() {
        stage.photoCount--
        stage.state = if (stage.photoCount == 0) {
            4
        } else {
            50
        }

        viewModel.stage.postValue(stage)

        runBlocking {
            offenseStagesDao.save(stage)
        }

        reloadStage()
    }

    /**
     * Callers mutate and save first, then request the reload, so the loop rereads what they just
     * wrote.
     */
    private fun reloadStage() {
        lifecycleScope.launch {
            // A request is dropped while no reload is waiting for it
            reloadStageChannel.trySend(0)
        }
    }

    /**
     * Must run in the single loop from onCreate. It reads the id from the current intent, which
     * onNewIntent may have replaced. If the row is gone, the activity closes.
     */
    private suspend fun reloadStageImpl() {
        val intent = intent

        val offenseStageId = OffenseStageHelper.getOffenseStageId(intent)

        val freshStage = offenseStagesDao.withId(offenseStageId)
        if (freshStage == null) {
            finish()
            return
        }

        stage = freshStage
        // Set synchronously on the main thread, unlike the postValue calls used elsewhere.
        viewModel.stage.value = stage

        // Any state outside this set, such as 52 or 60 written by other methods, closes the
        // screen.
        if (stage.state
                !in arrayOf<Short>(
                4,
                10,
                20,
                50,
                51,
                54,
                55
            )
        ) {
            finish()
            return
        }

        // Looked up by id through OffenseType, while the other methods read the SettingsService
        // map.
        val offenseType = OffenseType.withId(stage.offenseTypeId)

        // Previews: with no photos both are cleared; with two or more they show the last two
        // files. With one photo the preview is the stream's first photo for a stream stage, else
        // photo1, and the older preview is cleared.
        if (stage.photoCount == 0) {
            viewModel.prevPhoto.postValue(null)
            viewModel.prevPrevPhoto.postValue(null)
        } else if (stage.photoCount > 1) {
            viewModel.prevPhoto.postValue(stage.getPhoto(this, "photo${stage.photoCount}"))
            viewModel.prevPrevPhoto.postValue(stage.getPhoto(this, "photo${stage.photoCount - 1}"))
        } else {
            if (stage.streamId != null) {
                viewModel.prevPhoto.postValue(stage.streamFirstPhoto)
            } else {
                viewModel.prevPhoto.postValue(stage.getPhoto(this, "photo${stage.photoCount}"))
            }

            viewModel.prevPrevPhoto.postValue(null)
        }

        // When every required photo is taken, the title is a fixed literal; otherwise it shows the
        // next index and the total. Example: 1 of 3 taken gives the arguments 2 and 3.
        val newTitle = if (stage.photoCount == offenseType.photoCount) {
            "Фиксация нарушения"
        } else {
            getString(R.string.three_photos_activity_name, stage.photoCount + 1, offenseType.photoCount)
        }
        title = newTitle

        Tracker.Event.SCREEN_FIXATION.track(null, title.toString())

        // States 4 and 50 start the default capture timer and 51 starts it with 1000. States 10
        // and 20 enqueue continuation work. State 54 sends at once when autoSending is on,
        // otherwise it opens the confirmation sheet.
        when (stage.state.toInt()) {
            4 -> viewModel.startNextStepTimer()

            20,
            10 -> {
                OffenseStageWorkersHelper.enqueueOffenseStageContinuation(stage)
            }

            50 -> viewModel.startNextStepTimer()

            51 -> viewModel.startNextStepTimer(1000)

            54 -> {
                if (FixationPreferences.autoSending) {
                    send()
                } else {
                    showConfirmDialog()
                }
            }
        }

        // State 51 always shows the end-delay hint. Otherwise the hint follows the photo count,
        // preferring the offense type's own text when it is not empty.
        viewModel.hintMessage.postValue(
            when {
                stage.state.toInt() == 51 ->
                    getString(R.string.three_photos_hint_end_delay)

                stage.photoCount == 0 ->
                    if (offenseType.photoHint0.isNotEmpty()) offenseType.photoHint0 else getString(R.string.three_photos_hint_1)

                stage.photoCount == 1 ->
                    if (offenseType.photoHint1.isNotEmpty()) offenseType.photoHint1 else getString(R.string.three_photos_hint_2)

                stage.photoCount == 2 ->
                    if (offenseType.photoHint2.isNotEmpty()) offenseType.photoHint2 else getString(R.string.three_photos_hint_3)

                else ->
                    getString(R.string.three_photos_hint_other);
            }
        )

        // Passed after each reload so the distance condition checks against the current stage.
        distanceConditionViewModel.stage = stage
    }


    /**
     * The sheet is not cancelable and opens fully expanded with the collapsed state skipped, so it
     * stays up until an action in its layout ends the screen or reset dismisses it.
     */
    private fun showConfirmDialog() {
        confirmDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        val confirmDialogBinding = DataBindingUtil.inflate<DialogConfirmBinding>(
            layoutInflater, R.layout.dialog_confirm, null, false
        )
        // Gives the layout access to this activity's public methods, such as send, reset and the
        // new fixation actions.
        confirmDialogBinding.activityPhoto = this
        confirmDialogBinding.stage = stage
        confirmDialogBinding.type = OffenseType.withId(stage.offenseTypeId)
        // The sheet's photos and their viewer come from its view model, as on the video screen.
        confirmDialogBinding.vm = dialogViewModel
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(confirmDialogBinding.root)
        dialog.setCancelable(false)
        dialog.show()
        confirmDialog = dialog
        // Read after setContentView, once the root sits in the sheet container that carries the
        // BottomSheetBehavior.
        val parent = confirmDialogBinding.root.parent as View
        val behavior = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
    }

    /**
     * Used for states 10 and 20, where a retake is confirmed first instead of happening at once.
     */
    private fun showRecaptureDialog() {
        val message = getString(R.string.activity_base_make_photo_1_again) + getString(R.string.activity_base_make_photo_again_countdown)

        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(R.string.yes) { _, _ -> recapturePreviousPhoto() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Returns true when the back press was consumed by a retake. Example: no photos, or one photo
     * on a stream stage, returns false and the normal back runs; 2 photos in state 50 retakes at
     * once.
     */
    private fun stepBack(): Boolean {
        var doStepBack = false

        if (stage.photoCount == 0 || (stage.photoCount == 1 && stage.streamId != null)) {
            doStepBack = false
        } else {
            doStepBack = true
            if (stage.state.toInt() == 10 || stage.state.toInt() == 20) {
                showRecaptureDialog()
            } else {
                recapturePreviousPhoto()
            }
        }

        return doStepBack
    }


    fun newFixation() {
        finish()
    }

    /**
     * Does nothing until the stage has a stored id.
     */
    fun newStreamFixation() {
        val offenseStageId = stage.id ?: return
        StreamCreateDialog.newInstance(offenseStageId).show(supportFragmentManager, null)
    }

    override fun onBackPressed() {
        if (stepBack()) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps the display awake for the whole capture sequence.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.lifecycleOwner = this
        binding.activity = this
        binding.vm = viewModel

        binding.cameraPermissionConditionViewModel = cameraPermissionConditionViewModel
        binding.gpsPermissionConditionViewModel = gpsPermissionConditionViewModel
        binding.gpsEnabledConditionViewModel = gpsEnabledConditionViewModel
        binding.gpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel
        binding.distanceConditionViewModel = distanceConditionViewModel
        binding.stationaryConditionViewModel = stationaryConditionViewModel
        binding.orientationConditionViewModel = orientationConditionViewModel

        binding.cameraView.setZoom(zoom)
        binding.cameraView.isZoomEnabled = true

        // Every touch is forwarded to the camera view. The capture timer is paused while a finger
        // is down and resumed on up or cancel. Returning true consumes the event at the grid.
        binding.cameraGridLayout.setOnTouchListener { v, event ->
            binding.cameraView.dispatchTouchEvent(event)

            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    viewModel.timerIsPaused.postValue(true)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    viewModel.timerIsPaused.postValue(false)
                }
            }

            true
        }

        // Each condition's isValid is registered as a source of isPhotoAvailable; how they combine
        // is decided in the view model.
        viewModel.isPhotoAvailable.addSource(cameraPermissionConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsPermissionConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsEnabledConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsAccuracyConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(distanceConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(stationaryConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(orientationConditionViewModel.isValid)

        // The camera follows the view model's resumed flag. On resume the flashlight is restored,
        // and the !! requires flashlightIsEnabled to hold a value by then.
        viewModel.isLifecycleResumed.observe(this, Observer {
            if (it == true) {
                binding.cameraView.onResume()
                binding.cameraView.setFlashlight(viewModel.flashlightIsEnabled.value!!)
            } else {
                binding.cameraView.onPause()
            }
        })

        // Rebuilding the menu lets onCreateOptionsMenu pick the matching flash icon.
        viewModel.flashlightIsEnabled.observe(this, Observer {
            binding.cameraView.setFlashlight(it)

            invalidateOptionsMenu()
        })

        // Each tick pulses the countdown view to 1.1x in 100 ms and back in 200 ms.
        viewModel.timeTickEvent.observe(this, Observer {
            (it.contentIfNotHandled)?.let {
                binding.timeProgressView
                    .animate()
                    .setInterpolator(OvershootInterpolator())
                    .setDuration(100)
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .withEndAction(Runnable {
                        binding.timeProgressView
                            .animate()
                            .setInterpolator(OvershootInterpolator())
                            .setDuration(200)
                            .scaleX(1f)
                            .scaleY(1f)
                    })
            }
        })

        // Acts only when contentIfNotHandled is non-null. In state 51 expiry ends the capture; in
        // any other state it takes a photo asynchronously and passes the bitmap to onPhoto.
        viewModel.timeLeftEvent.observe(this, Observer {
            (it?.contentIfNotHandled)?.let {
                if (stage.state.toInt() == 51) {
                    endPhotoFixation()
                } else {
                    binding.cameraView.takePhotoAsync({ onPhoto(it) }, true)
                }
            }
        })

        // When the view model reports that its await mode ended, the stage is reread.
        viewModel.awaitModeEndedEvent.observe(this, Observer {
            (it?.contentIfNotHandled)?.let {
                reloadStage()
            }
        })

        dialogViewModel.selectedPhoto.observe(this) { if (it != null) dialogViewModel.openOffensePhotoViewer(this, it.first, it.second) }

        // Shows with a 200 ms overshoot fade and scale from 0.5, and hides with a 100 ms fade and
        // then GONE. setListener(null) on show removes the hide listener from the shared animator,
        // so a show does not end with the view set to GONE.
        viewModel.showPrevPhoto.observe(this, Observer {
            if (it == true) {
                binding.prevPhotoDrawee.alpha = 0f
                binding.prevPhotoDrawee.scaleX = 0.5f
                binding.prevPhotoDrawee.scaleY = 0.5f
                binding.prevPhotoDrawee.visibility = View.VISIBLE
                binding.prevPhotoDrawee
                    .animate()
                    .setDuration(200)
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(OvershootInterpolator())
                    .setListener(null)
            } else {
                binding.prevPhotoDrawee
                    .animate()
                    .setDuration(100)
                    .alpha(0f)
                    .setInterpolator(LinearInterpolator())
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)

                            binding.prevPhotoDrawee.visibility = View.GONE
                        }
                    })
            }

        })

        // Stage reloads run one at a time, at most once per 500 ms
        lifecycleScope.launch {
            // Ends when lifecycleScope is cancelled with the activity; between reloads no receive
            // is waiting, so trySend fails.
            while (isActive) {
                reloadStageChannel.receive()
                reloadStageImpl()
                delay(500)
            }
        }

    }

    /**
     * The flash icon reflects flashlightIsEnabled, treating null as off.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.flashlight, menu)

        menu?.findItem(R.id.action_flashlight)?.apply {
            val icon = if (viewModel.flashlightIsEnabled.value == true) {
                R.drawable.ic_flash_on_white_24dp
            } else {
                R.drawable.ic_flash_off_white_24dp
            }
            setIcon(icon)
        }

        return true
    }

    /**
     * Volume keys change the camera zoom by 0.1 per press, posted to the camera view's queue.
     * Example: 0.95 plus 0.1 is capped at 1.0. Other keys keep the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val result: Boolean

        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val zoom = min(1.0f, binding.cameraView.zoom + 0.1f)

                binding.cameraView.post {
                    binding.cameraView.setZoom(zoom)
                }

                result = true
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val zoom = min(1.0f, binding.cameraView.zoom - 0.1f)

                binding.cameraView.post {
                    binding.cameraView.setZoom(zoom)
                }

                result = true
            }

            else -> {
                result = super.onKeyDown(keyCode, event)
            }
        }

        return result
    }

    /**
     * The new intent must be stored before the reload, because reloadStageImpl reads the stage id
     * from intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        setIntent(intent)

        reloadStage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up button follows the same retake-or-leave rule as the back key.
            android.R.id.home -> {
                onBackPressed()
            }

            R.id.action_flashlight -> {
                viewModel.toggleFlashlight()
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }

        return true
    }

    /**
     * Records when the pause began, so onResume can tell a short interruption apart.
     */
    override fun onPause() {
        super.onPause()

        viewModel.initPauseStartTime()
    }

    /**
     * A resume within PAUSE_MIN_TIME of the pause only clears the mark. A first resume, with no
     * mark, or a longer pause rereads the stage. onStop clears the mark, so resuming after a stop
     * always reloads.
     */
    override fun onResume() {
        super.onResume()

        val ms = System.currentTimeMillis()
        val pauseStartTime = viewModel.pauseStartTime

        if (pauseStartTime != null && ms - pauseStartTime < AutoPhotoActivityViewModel.PAUSE_MIN_TIME) {
            viewModel.resetPauseStartTime()
        } else {
            reloadStage()
        }
    }

    override fun onStop() {
        super.onStop()

        viewModel.resetPauseStartTime()
    }

    /**
     * The delete finishes before the sheet closes and the activity ends.
     */
    fun reset() {
        runBlocking {
            deleteOffenseStageUseCase.delete(stage)
        }

        dismissConfirmDialog()
        finish()
    }

    /**
     * State 60 is saved synchronously before the upload is enqueued. The offense list is then told
     * to refresh, the type id is remembered and completion is tracked. State 60 is outside the set
     * reloadStageImpl accepts.
     */
    fun send() {
        stage.state = 60

        viewModel.stage.postValue(stage)

        runBlocking {
            offenseStagesDao.save(stage)
        }

        OffenseStageWorkersHelper.enqueueOffenseStageUpload(stage)

        BroadcastHelper.sendUpdateOffenses(this)

        val offenseTypeId = stage.offenseTypeId

        offenseTypeId.let {
            AppPreferences.savePerformedOffenseTypeId(it)
        }

        Tracker.Event.COMPLETE_FIXATION.track()

        finish()
    }


    companion object {

        private val EXTRA_OFFENSE_STAGE_ID = "offense_stage_id"

        /**
         * Carries the stage id as a Long extra and adds FLAG_ACTIVITY_CLEAR_TOP, so starting it
         * again can hand the new intent to a running instance through onNewIntent.
         */
        public fun newIntent(context: Context, offenseStageId: Long): Intent {
            return Intent(context, AutoPhotoActivity::class.java).apply {
                putExtra(EXTRA_OFFENSE_STAGE_ID, offenseStageId)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

    }

}
