/*
 * Runs the video step of an offense fixation. It loads the offense stage named by the launching
 * intent and records a video while that stage is in state 52. Once the stage reaches 53, it either
 * queues the upload or asks the user to confirm in a bottom sheet. Reload requests from onResume
 * and onNewIntent go through a channel that a single coroutine started in onCreate consumes, so
 * reloads run one after another. The shared stage field is saved synchronously through the DAO on
 * each state change, before handing off to OffenseStageHelper.continueFixation or finishing.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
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
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityAutoVideoBinding
import ru.renviria.moshelper.databinding.DialogConfirmBinding
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel
import ru.dorsalin.libanpr.widget.VideoCameraView.VideoCallback

class AutoVideoActivity : BaseActivity(), VideoCallback {

    private val offenseStagesDao: OffenseStagesDao by inject()

    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by inject()

    /**
     * Holds a default instance until reloadStageImpl replaces it with the stored stage. reset,
     * send and onBackPressed all act on whatever this holds.
     */
    private var stage = OffenseStage()

    private val binding: ActivityAutoVideoBinding by ViewBindings.dataBinding(R.layout.activity_auto_video)

    private val viewModel: AutoVideoActivityViewModel by viewModel {
        parametersOf(lifecycle)
    }

    private val dialogViewModel: OffenseDialogConfirmViewModel by viewModel()

    private val orientationConditionViewModel: OrientationConditionViewModel by viewModel {
        parametersOf(lifecycle)
    }

    private var confirmDialog: BottomSheetDialog? = null

    /**
     * This is a rendezvous channel, so trySend succeeds only while the loop below is suspended in
     * receive. A request that arrives during a reload or its one-second pause is dropped, not
     * queued.
     */
    private val reloadStageChannel = Channel<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.orientationConditionViewModel = orientationConditionViewModel

        // The camera follows the view model's resumed flag, and the flashlight setting is applied
        // again each time the camera resumes.
        viewModel.isLifecycleResumed.observe(this, {
            if (it == true) {
                binding.cameraView.onResume()
                binding.cameraView.setFlashlight(viewModel.flashlightIsEnabled.value!!)
            } else {
                binding.cameraView.onPause()
            }
        })
        viewModel.flashlightIsEnabled.observe(this, {
            binding.cameraView.setFlashlight(it)
            invalidateOptionsMenu()
        })

        // This is the only consumer of reloadStageChannel. Reloads are handled strictly in
        // sequence, at least one second apart, until lifecycleScope is cancelled.
        lifecycleScope.launch {
            while (isActive) {
                reloadStageChannel.receive()
                reloadStageImpl()
                delay(1000)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        reloadStage()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        this.intent = intent

        reloadStage()
    }

    /**
     * Posts a reload request without waiting for it to run. Because trySend never suspends, a
     * request made while the consumer is busy is simply lost.
     */
    private fun reloadStage() {
        lifecycleScope.launch {
            reloadStageChannel.trySend(0)
        }
    }

    /**
     * Reads the id from the current intent, which onNewIntent swaps in before requesting a reload.
     * A missing stage closes the activity, and any state other than 52 or 53 is handed back to
     * continueFixation.
     */
    private suspend fun reloadStageImpl() {
        val stageId = OffenseStageHelper.getOffenseStageId(intent)
        val stage = offenseStagesDao.withId(stageId)
        if (stage == null) {
            finish()
            return
        }
        this.stage = stage

        // 52: video is being recorded, 53: video has been recorded
        if (stage.state !in arrayOf<Short>(52, 53)) {
            OffenseStageHelper.continueFixation(stage)
            return
        }

        if (stage.state == 52.toShort()) {
            // Recording starts only once the activity is resumed, after a 300 ms wait. The
            // progress value is then polled every 100 ms while the camera view reports that it is
            // processing.
            lifecycleScope.launchWhenResumed {
                delay(300)
                binding.cameraView.startRecording(
                    OffenseStageHelper.getVideoFile(stage).absolutePath,
                    viewModel.maxVideoDurationMillis,
                    this@AutoVideoActivity
                )
                while (this.isActive && binding.cameraView.isProcessing) {
                    viewModel.videoRecordProgressMillis.value = binding.cameraView.duration.toInt()
                    delay(100)
                }
            }
            // Set right away, before the deferred coroutine has actually started recording.
            viewModel.isRecording.value = true

        }

        if (stage.state == 53.toShort()) {
            if (FixationPreferences.autoSending) {
                send()
            } else {
                showConfirmDialog()
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun showConfirmDialog() {
        // A reload that runs again at state 53 would otherwise stack a second dialog on top of the
        // first.
        if (confirmDialog?.isShowing == true) return
        val binding = DataBindingUtil.inflate<DialogConfirmBinding>(
            layoutInflater,
            R.layout.dialog_confirm,
            null,
            false
        )
        binding.activity = this
        binding.stage = stage
        binding.type = OffenseType.withId(stage.offenseTypeId)
        binding.vm = dialogViewModel
        confirmDialog = BottomSheetDialog(this).also {
            it.setContentView(binding.root)
            it.setCancelable(false)
            it.show()
        }
        // The behavior lives on the sheet container that holds the inflated root. Expanding it
        // with skipCollapsed makes the sheet open fully and close without stopping half-way.
        val bottomSheetBehavior = binding.root.parent
            .let { it as View }
            .let { BottomSheetBehavior.from(it) }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        dialogViewModel.selectedPhoto.observe(this, {
            if (it != null) dialogViewModel.openOffensePhotoViewer(this, it.first, it.second)
        })
    }

    private fun dismissConfirmDialog() {
        if (confirmDialog?.isShowing == true) {
            confirmDialog!!.dismiss()
            confirmDialog = null
        }
    }

    /**
     * runBlocking holds the main thread until the stage is deleted, so the deletion is finished
     * before the dialog closes and the activity ends.
     */
    fun reset() {
        runBlocking {
            deleteOffenseStageUseCase.delete(stage)
        }
        dismissConfirmDialog()
        finish()
    }

    /**
     * The stage is saved in state 60 before the upload work is enqueued and the offenses update is
     * broadcast.
     */
    fun send() {
        // 60: queued for upload
        stage.state = 60
        runBlocking {
            offenseStagesDao.save(stage)
        }

        OffenseStageWorkersHelper.enqueueOffenseStageUpload(stage)
        BroadcastHelper.sendUpdateOffenses(this)
        AppPreferences.savePerformedOffenseTypeId(stage.offenseTypeId)
        Tracker.Event.COMPLETE_FIXATION.track()
        finish()
    }

    /**
     * Steps the fixation back one photo. With photoCount 1 it becomes 0 and the state 4. With
     * photoCount 3 it becomes 2 and the state 50.
     */
    override fun onBackPressed() {
        stage
            .also { it.photoCount -= 1 }
            .also { it.state = if (it.photoCount == 0) 4 else 50 }

        runBlocking {
            offenseStagesDao.save(stage)
        }

        OffenseStageHelper.continueFixation(stage)
        finish()
    }

    /**
     * Called by the camera view when recording ends. Saving state 53 and calling continueFixation
     * moves the flow on without going through reloadStage.
     */
    override fun onVideoCreated() {
        viewModel.isRecording.value = false
        stage.state = 53

        runBlocking {
            offenseStagesDao.save(stage)
        }

        OffenseStageHelper.continueFixation(stage)
    }

    /**
     * The icon mirrors the current flashlight value. The flashlight observer in onCreate calls
     * invalidateOptionsMenu, so the icon is rebuilt after each toggle.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.flashlight, menu)
        menu?.findItem(R.id.action_flashlight)?.setIcon(
            if (viewModel.flashlightIsEnabled.value == true) {
                R.drawable.ic_flash_on_white_24dp
            } else {
                R.drawable.ic_flash_off_white_24dp
            }
        )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button runs the same step-back logic as the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.action_flashlight -> {
                viewModel.toggleFlashlight()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
