/*
 * Runs the licence-plate step of a fixation. A camera view reports plates back through
 * DetectCallback, and each detection copies the number, the type and the rounded GPS coordinates
 * into the fragment's view model. The three GPS condition view models feed isDetectionAvailable,
 * whose value turns plate detection on or off, while a lifecycle-backed LiveData pauses and
 * resumes the camera. View model events open the edit or manual-input dialogs, or call confirm or
 * skip, and both of these end in continueFixation, which writes the shared fixation, saves it and
 * moves to the photo step.
 */
package ru.telralor.madi.inspector.ui.fragments.fixation

import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentFixationNumberBinding
import ru.telralor.madi.inspector.ui.fragments.BaseFragment
import ru.telralor.madi.inspector.vm.fixation.FixationActivityViewModel
import ru.telralor.madi.inspector.vm.fixation.FixationNumberFragmentViewModel
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.ui.dialogs.TextChangeDialogBuilder
import ru.telralor.pakpm.shared.util.AutoNumberParser
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.dorsalin.libanpr.widget.DetectCameraView
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Registered as the camera's detect callback only while isDetectionAvailable is true.
 */
class FixationNumberFragment : BaseFragment<FragmentFixationNumberBinding>(), DetectCameraView.DetectCallback {
    private val fixationViewModel: FixationActivityViewModel by sharedViewModel()
    private val viewModel: FixationNumberFragmentViewModel by viewModel()
    /**
     * The condition view model receives this fragment's lifecycle as a Koin parameter.
     */
    private val gpsPermissionConditionViewModel: GpsPermissionConditionViewModel by viewModel {
        parametersOf(
            getLifecycle()
        )
    }
    private val gpsEnabledConditionViewModel: GpsEnabledConditionViewModel by viewModel()
    private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel {
        parametersOf(
            getLifecycle()
        )
    }
    /**
     * A dialog field is non-null while that dialog is open, so a second event cannot stack another
     * copy; the dialog listener sets it back to null.
     */
    private var editNumberDialog: Dialog? = null
    private var manualInputNumberDialog: Dialog? = null

    override fun createBindings(): FragmentFixationNumberBinding {
        val binding = FragmentFixationNumberBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        binding.setVm(viewModel)
        binding.toolbar.setTitle("Определение номера")
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.setGpsPermissionConditionViewModel(gpsPermissionConditionViewModel)
        binding.setGpsEnabledConditionViewModel(gpsEnabledConditionViewModel)
        binding.setGpsAccuracyConditionViewModel(gpsAccuracyConditionViewModel)
        // The three isValid streams become sources here; how they combine into one flag is decided
        // inside isDetectionAvailable.
        viewModel.isDetectionAvailable.addSource(gpsPermissionConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsEnabledConditionViewModel.isValid)
        viewModel.isDetectionAvailable.addSource(gpsAccuracyConditionViewModel.isValid)

        // The lifecycle must be attached before observing so that camera resume and pause follow
        // this fragment's state.
        viewModel.isLifecycleResumed.setLifecycle(getLifecycle())
        viewModel.isLifecycleResumed.observe(this, Observer<Boolean> { isResumed ->
            if (isResumed == true) {
                binding.cameraView.onResume()
            } else {
                binding.cameraView.onPause()
            }
        })
        viewModel.isDetectionAvailable.observe(this, Observer {
            // Passing this starts asynchronous detection with the fragment as the callback, and
            // null stops it.
            if (it == true) binding.cameraView.detectLicensePlateAsync(this)
            else binding.cameraView.detectLicensePlateAsync(null)
        })
        // These event observers use the activity as lifecycle owner, so each stays registered for
        // as long as the activity lives.
        viewModel.skipEvent.observe(requireActivity(), Observer<Event<Unit>> { event ->
            event.let { skip() }
        })
        viewModel.confirmEvent.observe(requireActivity(), Observer<Event<Unit>> { event ->
            event.let { confirm() }
        })
        viewModel.editEvent.observe(requireActivity(), Observer<Event<Unit>> { event ->
            event.let { editNumber() }
        })
        viewModel.manualInputEvent.observe(
            requireActivity(),
            Observer<Event<Unit>> { event ->
                event.let { enterNumber() }
            })
        return binding
    }

    fun confirm() {
        continueFixation(viewModel.detectedNumber.value, viewModel.detectedNumberType.value)
    }

    /**
     * Null number or type is stored as an empty string. Latitude and longitude must already be set
     * by onLicensePlateDetected or skip, or the !! throws.
     */
    private fun continueFixation(detectedAutoNumber: String?, detectedNumberType: String?) {
        fixationViewModel.fixation.autoNumber = detectedAutoNumber ?: ""
        fixationViewModel.fixation.numberType = detectedNumberType ?: ""
        fixationViewModel.fixation.latitude = viewModel.detectedLatitude.value!!
        fixationViewModel.fixation.longitude = viewModel.detectedLongitude.value!!
        // runBlocking holds the calling thread until the save finishes, so navigation starts only
        // after the fixation is stored.
        runBlocking {
            fixationViewModel.saveFixationChanges()
        }
        val directions = FixationNumberFragmentDirections.openPhotoFragment()
        findNavController().navigate(directions)
        viewModel.cancel()
    }

    fun editNumber() {
        // No dialog opens while one is showing or when no number has been detected.
        if (editNumberDialog != null) return
        val number = viewModel.detectedNumber.value
        if (number == null || number.isBlank()) return
        editNumberDialog = TextChangeDialogBuilder(requireContext(), R.layout.dialog_edit_auto_number)
                        .setTitle(R.string.dialog_edit_number_title)
                        .setPositiveButton(R.string.dialog_edit_number_apply)
                        .setNegativeButton(R.string.cancel)
                        .setText(number)
                        .setTextChangeListener { text ->
                            val parsed = AutoNumberParser.parse(text)
                            // A valid edit replaces the detected number and type. An invalid one
                            // shows a toast, clears the field so the guard passes, and reopens the
                            // dialog with the still-unchanged detected number.
                            if (parsed.isValid) {
                                viewModel.detectedNumber.postValue(parsed.autoNumber)
                                viewModel.detectedNumberType.postValue(parsed.numberType)
                            }
                            else {
                                Toast.makeText(requireContext(), "Неверный номер транспортного средства", Toast.LENGTH_LONG).show()
                                editNumberDialog = null
                                editNumber()
                            }
                        }
                        .setDialogListener { editNumberDialog = null }
                        .build()
        editNumberDialog!!.show()
    }

    fun enterNumber() {
        if (manualInputNumberDialog != null) return
        manualInputNumberDialog = TextChangeDialogBuilder(requireContext(), R.layout.dialog_edit_auto_number)
                        .setTitle(R.string.dialog_manual_input_number_title)
                        .setPositiveButton(R.string.dialog_manual_input_number_apply)
                        .setNegativeButton(R.string.cancel)
                        .setTextChangeListener { text ->
                            val parsed = AutoNumberParser.parse(text)
                            // Manual input takes the same path as a camera detection, so it also
                            // records the current GPS location.
                            if (parsed.isValid) onLicensePlateDetected(parsed.autoNumber, parsed.numberType)
                            else {
                                Toast.makeText(requireContext(), "Неверный номер транспортного средства", Toast.LENGTH_LONG).show()
                                manualInputNumberDialog = null
                                enterNumber()
                            }
                        }
                        .setDialogListener { manualInputNumberDialog = null }
                        .build()
        manualInputNumberDialog!!.show()
    }

    /**
     * Building the BigDecimal from the decimal string keeps the digits as shown. UP rounds away
     * from zero at five places, so 55.123451 becomes 55.12346 and -37.123451 becomes -37.12346.
     */
    private fun round(coordinate: Double): Double {
        val decimal = BigDecimal(coordinate.toString())
        val setScale = decimal.setScale(5, RoundingMode.UP)
        return setScale.toDouble()
    }

    fun skip() {
        // These are set synchronously with value because continueFixation reads them right away,
        // and a postValue would not yet be visible. The location must be non-null.
        viewModel.detectedLatitude.value = round(gpsAccuracyConditionViewModel.location!!.latitude)
        viewModel.detectedLongitude.value = round(gpsAccuracyConditionViewModel.location!!.longitude)
        continueFixation(null, null)
    }


    /**
     * postValue accepts calls from any thread and applies the values later on the main thread; the
     * location must be non-null here.
     */
    override fun onLicensePlateDetected(licensePlate: String, numberType: String) {
        viewModel.detectedNumber.postValue(licensePlate)
        viewModel.detectedNumberType.postValue(numberType)
        viewModel.detectedLatitude.postValue(round(gpsAccuracyConditionViewModel.location!!.latitude))
        viewModel.detectedLongitude.postValue(round(gpsAccuracyConditionViewModel.location!!.longitude))
    }

    override fun onNumberPlateImageCaptured(numberPlateImage: Bitmap?) {
        if (numberPlateImage == null) return
        // The compress and file write run on the IO dispatcher, and the result is posted back
        // through LiveData.
        lifecycleScope.launch(Dispatchers.IO) {
            val fixationUuid = fixationViewModel.fixation.uuid
            val dir: File = Utils.getCacheDir(
                requireContext(),
                "madi/fixations"
            )
            // There is one file per fixation uuid, and each capture overwrites it. Evicting the
            // URI first stops Fresco from showing the earlier image cached under the same path.
            val file = File(dir, "${fixationUuid}_number_plate.jpeg")
            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(file))
            // JPEG quality is 80, and use closes the stream even if compress throws.
            FileOutputStream(file).use { fos ->
                numberPlateImage.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            }
            viewModel.detectedPhoto.postValue(file)
        }
    }

    /**
     * Bumper images are not stored in this step.
     */
    override fun onBumperImageCaptured(bitmap: Bitmap) {
        //do nothing
    }
}
