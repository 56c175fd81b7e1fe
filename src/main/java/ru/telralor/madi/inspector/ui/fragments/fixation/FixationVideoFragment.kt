package ru.telralor.madi.inspector.ui.fragments.fixation

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorsalin.libanpr.widget.VideoCameraView
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentFixationVideoBinding
import ru.telralor.madi.inspector.ui.fragments.BaseFragment
import ru.telralor.madi.inspector.vm.fixation.FixationActivityViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationVideoFragmentViewModel
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.livedata.Event
import java.io.File

/**
 * Запись видео нарушения: <uuid>_video.mp4, at most maxProgress milliseconds. A finished video
 * completes the fixation.
 */
class FixationVideoFragment : BaseFragment<FragmentFixationVideoBinding>(), VideoCameraView.VideoCallback {
    private val fixationViewModel: FixationActivityViewModel by sharedViewModel()
    private val viewModel: FixationVideoFragmentViewModel by viewModel()

    override fun createBindings(): FragmentFixationVideoBinding {
        val binding = FragmentFixationVideoBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.toolbar.setTitle("Видео")
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        viewModel.toggleEvent.observe(this, Observer<Event<Unit>> { event ->
            event.let { toggleRecord(binding) }
        })
        viewModel.finishEvent.observe(this, Observer<Event<Unit>> { event ->
            event.let { fixationViewModel.finish() }
        })
        return binding
    }

    override fun onResume() {
        super.onResume()
        binding.cameraView.onResume()
    }

    override fun onPause() {
        binding.cameraView.onPause()
        viewModel.isRecording.value = false
        super.onPause()
    }

    private fun toggleRecord(binding: FragmentFixationVideoBinding) {
        if (viewModel.isRecording.value == true) {
            binding.cameraView.stopRecording()
            return
        }
        // A finished video is not recorded again.
        if (viewModel.isFinished.value == true) return
        val dir: File = Utils.getCacheDir(requireContext(), "madi/fixations")
        val file = File(dir, "${fixationViewModel.fixation.uuid}_video.mp4")
        if (!binding.cameraView.startRecording(file.absolutePath, viewModel.maxProgress, this)) return
        viewModel.isRecording.value = true
        // The progress follows the recorded duration every 100 ms while the camera records.
        lifecycleScope.launch {
            while (isActive && binding.cameraView.isProcessing) {
                viewModel.progress.value = binding.cameraView.duration.toInt()
                delay(100)
            }
        }
    }

    override fun onVideoCreated() {
        viewModel.isRecording.postValue(false)
        viewModel.isFinished.postValue(true)
        viewModel.finish()
    }
}
