package ru.telralor.madi.inspector.ui.fragments.fixation

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.backends.pipeline.Fresco
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.telralor.madi.inspector.BR
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentFixationPhotoBinding
import ru.telralor.madi.inspector.ui.fragments.BaseFragment
import ru.telralor.madi.inspector.vm.conditions.PhotoDelayConditionViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationActivityViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationPhotoFragmentViewModel
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import java.io.File
import java.io.FileOutputStream

/**
 * Съемка фотографий нарушения (не меньше двух). Photos are stored beside the number plate image
 * as <uuid>_photo_<n>.jpeg, n from 1, and the video screen follows.
 */
class FixationPhotoFragment : BaseFragment<FragmentFixationPhotoBinding>() {
    private val fixationViewModel: FixationActivityViewModel by sharedViewModel()
    private val viewModel: FixationPhotoFragmentViewModel by viewModel()
    private val cameraPermissionConditionViewModel: CameraPermissionConditionViewModel by viewModel {
        parametersOf(getLifecycle())
    }
    private val photoDelayConditionViewModel: PhotoDelayConditionViewModel by viewModel()

    private val adapter: RecyclerAdapter by lazy {
        object : RecyclerAdapter(this) {
            init {
                cell(File::class.java, R.layout.cell_fixation_photo, BR.vm)
            }
        }
    }

    override fun createBindings(): FragmentFixationPhotoBinding {
        val binding = FragmentFixationPhotoBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.toolbar.setTitle("Фотографии")
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.setCameraPermissionConditionViewModel(cameraPermissionConditionViewModel)
        binding.setPhotoDelayConditionViewModel(photoDelayConditionViewModel)
        binding.photoRecyclerView.adapter = adapter

        photoDelayConditionViewModel.fixation = fixationViewModel.fixation
        viewModel.isPhotoAvailable.addSource(cameraPermissionConditionViewModel.isValid)
        viewModel.isPhotoAvailable.addSource(photoDelayConditionViewModel.isValid)

        viewModel.isLifecycleResumed.setLifecycle(getLifecycle())
        viewModel.isLifecycleResumed.observe(this, Observer<Boolean> { isResumed ->
            if (isResumed == true) binding.cameraView.onResume() else binding.cameraView.onPause()
        })
        viewModel.photos.observe(this, Observer<Array<File>> { adapter.setItems(arrayOf<Any>(*it)) })
        viewModel.takePhotoEvent.observe(this, Observer<Event<Unit>> { event ->
            event.let { takePhoto(binding) }
        })
        viewModel.finishEvent.observe(this, Observer<Event<Unit>> { event ->
            event.let { finish() }
        })
        return binding
    }

    private fun takePhoto(binding: FragmentFixationPhotoBinding) {
        binding.photoBlinkView.animate()
            .setDuration(100)
            .alpha(1.0f)
            .withEndAction {
                binding.photoBlinkView.animate()
                    .setDuration(100)
                    .alpha(0.0f)
            }
        binding.cameraView.takePhotoAsync({ savePhoto(it) }, false)
    }

    private fun savePhoto(bitmap: Bitmap) {
        val fixationUuid = fixationViewModel.fixation.uuid
        // Numbered after the photos already taken, so the first one is _photo_1.
        val number = (viewModel.photos.value?.size ?: 0) + 1
        lifecycleScope.launch(Dispatchers.IO) {
            val dir: File = Utils.getCacheDir(requireContext(), "madi/fixations")
            val file = File(dir, "${fixationUuid}_photo_$number.jpeg")
            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(file))
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            }
            // Counted at once, so a fixation interrupted before "finish" still sends its photos.
            fixationViewModel.fixation.photosCount = number
            viewModel.onPhoto(file)
        }
    }

    private fun finish() {
        fixationViewModel.fixation.photosCount = viewModel.photos.value?.size ?: 0
        // Saved before navigating, like the number screen does.
        runBlocking {
            fixationViewModel.saveFixationChanges()
        }
        findNavController().navigate(FixationPhotoFragmentDirections.openVideoFragment())
    }
}
