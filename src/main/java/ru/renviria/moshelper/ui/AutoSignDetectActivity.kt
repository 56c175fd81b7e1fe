/*
 * Runs a camera screen that watches for a road sign and, once the expected sign is matched enough
 * times, photographs it, tags the photo with GPS coordinates and stores it on the current offense
 * stage. The stage comes from the intent through a conflated channel, and the screen closes unless
 * the loaded stage has an id and state 2. Five condition view models feed a detection-availability
 * flag that attaches or detaches this activity as the camera view's detection callback. Detections
 * and precision updates move two counters that pick the cutout color. After saving, a preview
 * shows briefly before fixation continues and the activity finishes.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ru.telralor.pakpm.shared.binding.ViewBindings
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.Constants
import ru.renviria.moshelper.common.ExifWriter
import ru.renviria.moshelper.databinding.ActivityAutoSignDetectBinding
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel
import ru.dorsalin.libanpr.widget.DetectSignCameraView

class AutoSignDetectActivity : BaseActivity(), DetectSignCameraView.DetectCallback {

    private val offenseStagesDao: OffenseStagesDao by inject()
    /**
     * Starts as an empty stage and is replaced only when the DAO finds a row for the intent's id;
     * the photo callback mutates and saves this same object.
     */
    private var stage: OffenseStage = OffenseStage()
    private val binding: ActivityAutoSignDetectBinding by ViewBindings.dataBinding(R.layout.activity_auto_sign_detect)
    private val viewModel: AutoSignDetectViewModel by viewModel()
    private val cameraPermissionConditionViewModel: CameraPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val gpsPermissionConditionViewModel: GpsPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val gpsEnabledConditionViewModel: GpsEnabledConditionViewModel by viewModel()
    private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val taskAvailableConditionViewModel: TaskAvailableConditionViewModel by viewModel { parametersOf(lifecycle) }
    /**
     * Conflated, so at most one pending reload request is held and a newer send replaces an
     * unreceived one.
     */
    private val reloadStageChannel = Channel<Int>(Channel.CONFLATED)

    // Confidence counters for matching and mismatching sign detections
    private var accumulator = 0f
    /**
     * Capped at 5, where the cutout turns to state 3; both counters lose 0.25 per precision
     * update, so a count of 2 drops to 1 after four updates.
     */
    private var wrongAccumulator = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is shown, since the camera must keep scanning
        // without touch input.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.cameraPermissionConditionViewModel = cameraPermissionConditionViewModel
        binding.gpsPermissionConditionViewModel = gpsPermissionConditionViewModel
        binding.gpsEnabledConditionViewModel = gpsEnabledConditionViewModel
        binding.gpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel
        binding.taskAvailableConditionViewModel = taskAvailableConditionViewModel


        binding.cameraView.isZoomEnabled = true
        // signCutSize is used as an index into DETECT_SIGN_CUT; the toggle below only ever writes
        // 0 or 1.
        binding.cameraView.setCutSize(Constants.DETECT_SIGN_CUT[AppPreferences.signCutSize])

        binding.zoomButton.setImageResource(if (AppPreferences.signCutSize == 0) R.drawable.ic_zoom_in_white_24dp else R.drawable.ic_zoom_out_white_24dp)

        // The flashlight choice is persisted so it is restored on later fixations.
        binding.flashlightView.setFlashlightStateListener { isFlashlightOn ->
            binding.cameraView.setFlashlight(isFlashlightOn)
            AppPreferences.fixationFlashlightEnabled = isFlashlightOn
        }
        viewModel.isLifecycleResumed.setLifecycle(lifecycle)

        // Each condition's validity is added as a source; the combined value observed below
        // switches detection on or off.
        viewModel.isDetectionAvailable.addSource(cameraPermissionConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsPermissionConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsEnabledConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsAccuracyConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(taskAvailableConditionViewModel.isValid())

        // Camera preview follows the lifecycle flag, starting on resume and stopping otherwise.
        viewModel.isLifecycleResumed.observe(this, Observer { isLifecycleResumed ->
            if (isLifecycleResumed == true) {
                binding.cameraView.onResume()
            } else {
                binding.cameraView.onPause()
            }
        })

        viewModel.isDetectionAvailable.observe(this, Observer { isDetectionAvailable ->
            if (isDetectionAvailable == true) {
                // Passing this activity registers it for onSignDetected and onPrecisionChanged;
                // passing null detaches it so no callbacks arrive while the flag is not true.
                binding.cameraView.detectSignAsync(this)
            } else {
                binding.cameraView.detectSignAsync(null)
            }
        })

        viewModel.toggleZoomEvent.observe(this, Observer { event ->
            event.let {
                // Flips between cut sizes 0 and 1, then persists the choice and updates the icon
                // and camera cut to match.
                val signCutSize = if (AppPreferences.signCutSize == 0) 1 else 0
                AppPreferences.signCutSize = signCutSize
                binding.zoomButton.setImageResource(if (signCutSize == 0) R.drawable.ic_zoom_in_white_24dp else R.drawable.ic_zoom_out_white_24dp)
                binding.cameraView.setCutSize(Constants.DETECT_SIGN_CUT[signCutSize])

                // The cutout views are laid out again so they pick up the new cut size.
                lifecycleScope.launch {
                    binding.cutoutView.requestLayout()
                    binding.cutoutGlowView.requestLayout()
                }
            }
        })

        // Single consumer of reload requests: each request runs one reload and then waits a
        // second, so reloads happen at most once per second while the activity lives.
        lifecycleScope.launch {
            while (isActive) {
                reloadStageChannel.receive()
                reloadStageImpl()
                delay(1000)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets reloadStageImpl read the new stage id.
        setIntent(intent)
        reloadStage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the stage is loaded
        // before detection matters.
        reloadStage()
    }

    private fun reloadStage() {
        lifecycleScope.launch {
            // Requests that arrive during a reload or its one-second pause are kept as one.
            reloadStageChannel.trySend(0)
        }
    }

    private suspend fun reloadStageImpl() {
        val id = OffenseStageHelper.getOffenseStageId(intent)
        // A missing row leaves the previously loaded stage in place.
        offenseStagesDao.withId(id)?.let {
            stage = it
        }
        // Closes when no stage id is loaded or its state is anything but 2; after the photo
        // callback saves state 3, a later reload would finish here too.
        if (stage.id == null || stage.state.toInt() != 2) finish() else {
            viewModel.offenseType.postValue(OffenseType.withId(stage.offenseTypeId))
            // The task condition needs the offense type to judge availability.
            taskAvailableConditionViewModel.offenseTypeId = stage.offenseTypeId
        }
    }

    private fun setState(state: Int) {
        val curState = viewModel.state.value
        // Repeated requests for the current state are skipped so the glow color is not reset on
        // every callback.
        if (curState != null && curState == state) return
        viewModel.state.postValue(state)

        // state indexes this four-entry array, so it must be 0 to 3: transparent, yellow, green,
        // red.
        val cutoutColor = intArrayOf(Color.TRANSPARENT,
                resources.getColor(R.color.yellow_600),
                resources.getColor(R.color.green_400),
                resources.getColor(R.color.red_400))[state]
        // The second argument is false only for state 2, the state set when the third match
        // triggers the photo.
        binding.cutoutGlowView.setColor(cutoutColor, state != 2)
    }

    private fun showPhotoPreview() {
        // Starts transparent at half size so the animation grows it into view.
        binding.prevPhotoDrawee.alpha = 0f
        binding.prevPhotoDrawee.scaleX = 0.5f
        binding.prevPhotoDrawee.scaleY = 0.5f
        binding.prevPhotoDrawee.visibility = View.VISIBLE
        // Animates to full size in 200 ms with a slight overshoot; setListener(null) clears any
        // listener left on the shared animator.
        binding.prevPhotoDrawee.animate()
                .setDuration(200)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setInterpolator(OvershootInterpolator())
                .setListener(null)
    }

    override fun onSignDetected(sign: String, bitmap: Bitmap) {
        val offenseType = OffenseType.withId(stage.offenseTypeId)
        // Without a location from the accuracy condition, the detection is not counted at all.
        val location = gpsAccuracyConditionViewModel.location ?: return
        // After three matches the photo is in progress; later detections are ignored until the
        // screen finishes and resets the counters.
        if (accumulator >= 3f) return

        // Compares against the first four characters of roadSignMeta, which must have at least
        // four characters or substring throws.
        val signCode = offenseType.roadSignMeta.substring(0, 4)
        if (sign != signCode) {
            wrongAccumulator += 1f
            // Capping keeps recovery short: from 5, four precision updates bring it to 4.
            if (wrongAccumulator > 5f) wrongAccumulator = 5f
        } else {
            accumulator += 1f
            // Decay can delay this: matches reach 2, one precision update leaves 1.75, and the
            // next match gives only 2.75, so another match is needed.
            if (accumulator >= 3f) {
                setState(2)
                binding.signDetectedImageView.visibility = View.VISIBLE
                binding.signDetectedImageView.setImageBitmap(bitmap)
                // Zoom is reset before capture so the photo is taken unzoomed.
                binding.cameraView.setZoom(0f)

                binding.cameraView.takePhotoAsync({
                    val baos = ByteArrayOutputStream()
                    // Encodes the captured frame as JPEG at quality 80 before EXIF data is added.
                    it.compress(Bitmap.CompressFormat.JPEG, 80, baos)
                    // Writes the fix's latitude and longitude into the image metadata.
                    val byteArray = ExifWriter.updateExif(this, baos.toByteArray(), it.width, it.height, location.latitude, location.longitude, 0.0)!!
                    // The frame is recycled only after compression, since the byte array now holds
                    // the image.
                    it.recycle()

                    OffenseStageHelper.saveImage(this, stage, "traffic_sign", byteArray)
                    stage.state = 3
                    stage.checkRoadSign = true
                    // Blocks until the stage is stored, so the preview below reads the saved photo
                    // and state.
                    runBlocking {
                        offenseStagesDao.save(stage)
                    }

                    lifecycleScope.launch {
                        // Brief pause before loading the preview, then 1.5 s on screen before
                        // moving on.
                        delay(200)
                        viewModel.previewPhoto.postValue(stage.getPhoto(this@AutoSignDetectActivity, "traffic_sign"))
                        viewModel.isPreviewShown.postValue(true)
                        showPhotoPreview()

                        delay(1500)
                        OffenseStageHelper.continueFixation(stage)
                        finish()
                        // Counters reset only after finish, so the accumulator guard above keeps
                        // ignoring detections during the preview.
                        accumulator = 0f
                        wrongAccumulator = 0f
                    }
                }, false)
                return
            }
        }

        // Only non-final detections recycle the frame here; on the third match it stays shown in
        // signDetectedImageView.
        bitmap.recycle()
        // Yellow while counting, red once mismatches reach the cap of 5.
        setState(if (wrongAccumulator >= 5) 3 else 1)
        // Tracked for each counted detection short of the photo-triggering match.
        Tracker.Event.SIGN_DETECTED.track()
    }

    override fun onPrecisionChanged(precision: Float) {
        // Once the photo is triggered, precision updates no longer change state or counters.
        if (accumulator >= 3f) return
        // State is chosen before the decay: at a mismatch count of 5 this shows red, then the
        // count drops to 4.75, so the next update picks 1 if precision exceeds 0.5, else 0.
        setState(if (wrongAccumulator >= 5f) 3 else if (precision > 0.5f) 1 else 0)
        accumulator -= 0.25f
        if (accumulator < 0) accumulator = 0f
        wrongAccumulator -= 0.25f
        if (wrongAccumulator < 0) wrongAccumulator = 0f
    }

}
