/*
 * Captures a road-sign photo for one offense stage. Several condition view models are bound to the
 * layout and registered with isPhotoAvailable, and the view model's lifecycle flag resumes or
 * pauses the camera. Every reload request goes through the conflated channel to a single loop,
 * which keeps the activity open only for a stage in state 1. A captured frame becomes a JPEG with
 * the GPS location in its EXIF data and is saved under "traffic_sign". The stage is then moved to
 * state 3 and stored, a preview shows for 1.5 s, and fixation continues before the activity
 * finishes.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ru.telralor.pakpm.shared.binding.ViewBindings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ExifWriter
import ru.renviria.moshelper.databinding.ActivitySignPhotoBinding
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel
import java.io.ByteArrayOutputStream

class SignPhotoActivity : BaseActivity() {
    private val binding: ActivitySignPhotoBinding by ViewBindings.dataBinding(R.layout.activity_sign_photo)
    private val viewModel: SignPhotoActivityViewModel by viewModel { parametersOf(lifecycle) }
    private val cameraPermissionConditionViewModel: CameraPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val gpsPermissionConditionViewModel: GpsPermissionConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val gpsEnabledConditionViewModel: GpsEnabledConditionViewModel by viewModel()
    private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel { parametersOf(lifecycle) }
    private val taskAvailableConditionViewModel: TaskAvailableConditionViewModel by viewModel { parametersOf(lifecycle) }

    private val offenseStagesDao: OffenseStagesDao by inject()

    /**
     * Conflated channel: requests made during a reload or its one-second pause are kept as one
     * pending request.
     */
    private val reloadStageChannel = Channel<Int>(Channel.CONFLATED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this)
        binding.vm = viewModel
        binding.cameraPermissionConditionViewModel = cameraPermissionConditionViewModel
        binding.gpsPermissionConditionViewModel = gpsPermissionConditionViewModel
        binding.gpsEnabledConditionViewModel = gpsEnabledConditionViewModel
        binding.gpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel
        binding.taskAvailableConditionViewModel = taskAvailableConditionViewModel
        binding.cameraView.isZoomEnabled = true
        binding.flashlightView.setFlashlightStateListener { enabled -> binding.cameraView.setFlashlight(enabled) }

        // Each condition's validity is registered as a source of isPhotoAvailable; the task
        // condition hands over its LiveData through a call rather than a property.
        viewModel.isPhotoAvailable.addSource(cameraPermissionConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsPermissionConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsEnabledConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(gpsAccuracyConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(taskAvailableConditionViewModel.isValid())

        // Only an explicit true resumes the camera; false or null pauses it.
        viewModel.isLifecycleResumed.observe(this, Observer { resumed ->
            if (resumed == true) {
                binding.cameraView.onResume()
            } else {
                binding.cameraView.onPause()
            }
        })

        // Any emitted event starts a capture, whatever its value.
        viewModel.takePhotoEvent.observe(this, Observer { event ->
            event.let { takePhoto() }
        })

        // Reload the stage on each request, at most once per second
        lifecycleScope.launch {
            // receive suspends until a request arrives; the loop stops when lifecycleScope is
            // cancelled as the activity is destroyed.
            while (isActive) {
                reloadStageChannel.receive()
                reloadStageImpl()
                delay(1000)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets reloadStageImpl read the stage id carried by the new intent.
        setIntent(intent)
        reloadStage()
    }

    override fun onResume() {
        super.onResume()
        // Requests from onNewIntent and onResume that arrive close together collapse into one
        // pending request in the channel.
        reloadStage()
    }

    /**
     * Shared state: reloadStageImpl replaces it, and workWithPic changes it, saves it and hands it
     * on.
     */
    private var stage = OffenseStage()
    private suspend fun reloadStageImpl() {
        val stageId = OffenseStageHelper.getOffenseStageId(intent)
        // If the DAO finds no row, the previous stage object stays in place and is checked below.
        offenseStagesDao.withId(stageId)?.let { stage = it }
        // Only stages in state 1 stay open; a stage this screen has already set to 3 makes a later
        // reload close the activity.
        if (stage.id == null || stage.state.toInt() != 1) {
            finish()
            return
        }
        viewModel.offenseType.postValue(OffenseType.withId(stage.offenseTypeId))
        // The offense type goes to the task condition, which uses it when judging whether a task
        // is available.
        taskAvailableConditionViewModel.offenseTypeId = stage.offenseTypeId
    }

    private fun reloadStage() {
        lifecycleScope.launch {
            reloadStageChannel.trySend(0)
        }
    }

    /**
     * The preview starts transparent at half size and grows to full size with an overshoot over
     * 200 ms; setListener(null) clears any listener left on the view's animator.
     */
    private fun showPhotoPreview() {
        binding.prevPhotoDrawee.setAlpha(0f)
        binding.prevPhotoDrawee.scaleX = 0.5f
        binding.prevPhotoDrawee.scaleY = 0.5f
        binding.prevPhotoDrawee.setVisibility(View.VISIBLE)
        binding.prevPhotoDrawee.animate()
            .setDuration(200)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setListener(null)
    }

    internal fun takePhoto() {
        viewModel.isInProgress.postValue(true)
        binding.cameraView.takePhotoAsync({ photo ->
            workWithPic(photo)
            // Runs after workWithPic returns, including its early return, so the progress flag is
            // cleared in both cases.
            viewModel.isInProgress.postValue(false)
        }, true)
    }

    private fun workWithPic(photo: Bitmap) {
        // Without a known location the frame is dropped: nothing is saved and the stage stays
        // unchanged.
        val location = gpsAccuracyConditionViewModel.location ?: return
        // Flash effect: 100 ms fade in, then 100 ms fade out.
        binding.photoBlinkView.animate()
            .setDuration(100)
            .alpha(1f)
            .withEndAction { binding.photoBlinkView.animate().setDuration(100).alpha(0f) }
        val stream = ByteArrayOutputStream()
        photo.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        var imageData = stream.toByteArray()
        // The EXIF block gets the bitmap's width, height and coordinates; the !! throws if
        // updateExif returns null.
        imageData = ExifWriter.updateExif(
            this,
            imageData,
            photo.width,
            photo.height,
            location.latitude,
            location.longitude,
            0.0
        )!!
        photo.recycle()

        // The local and the field point to the same object, so the state changes below are part of
        // what is saved.
        val stage = this.stage
        OffenseStageHelper.saveImage(this, stage, "traffic_sign", imageData)
        this.stage.state = 3
        this.stage.checkRoadSign = true
        // Blocks until the DAO has stored the stage, so the preview and continueFixation see the
        // saved state.
        runBlocking {
            offenseStagesDao.save(stage)
        }

        lifecycleScope.launch {
            viewModel.previewPhoto.postValue(this@SignPhotoActivity.stage.getPhoto(this@SignPhotoActivity, "traffic_sign"))
            viewModel.isPreviewShown.postValue(true)
            showPhotoPreview()
            delay(1500)
            // After 1.5 s of preview, fixation continues with the updated stage and this screen
            // closes.
            OffenseStageHelper.continueFixation(this@SignPhotoActivity.stage)
            finish()
        }
    }
}
