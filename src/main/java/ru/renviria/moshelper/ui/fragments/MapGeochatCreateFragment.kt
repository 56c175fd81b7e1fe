/*
 * Shows a form for posting to a map geochat, either as a plain discussion (type 0) or as a problem
 * report (type 1). Problem reports take their title, hint and extra text or select fields from the
 * problem category in SettingsService dictionaries. Photos, gallery images and a picked location
 * are collected from other activities through onActivityResult and pushed into
 * CreateGeochatViewModel. The view model's location is filled either by the picker or by the first
 * LocationService fix while the fragment is resumed. The send button checks required photos,
 * copies the extra field values into the view model, then calls send() and returns to the map on
 * success.
 */
package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

import java.lang.ref.WeakReference

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentMapGeochatCreateBinding
import ru.renviria.moshelper.databinding.IncludeMapGeochatCreateAdditionalFieldBinding
import ru.renviria.moshelper.databinding.IncludeMapGeochatCreateAdditionalFieldSelectBinding
import ru.renviria.moshelper.ui.LocationPickerActivity
import ru.renviria.moshelper.ui.dialog.newNoAppropriateAppDialog
import ru.renviria.moshelper.ui.dialog.newRationalPermissionDialog
import ru.renviria.moshelper.ui.view.ImageAttachmentsView
import ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import ru.renviria.moshelper.util.hideKeyboard
import ru.renviria.moshelper.util.showKeyboard
import ru.telralor.pakpm.data.models.GeochatProblem
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.detached
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.extentions.withPermission
import ru.telralor.pakpm.shared.services.ILocationListener
import ru.telralor.pakpm.shared.services.LocationService

class MapGeochatCreateFragment : BaseFragment(), ILocationListener {

    private val args by navArgs<MapGeochatCreateFragmentArgs>()
    /**
     * The view model is built with the navigation arguments type and category as parameters, so
     * they are fixed for this fragment instance.
     */
    private val viewModel by viewModel<CreateGeochatViewModel> { parametersOf(args.type, args.category) }
    private val mapViewModel by sharedViewModel<MapFragmentViewModel>()
    /**
     * Lazy, so the binding is inflated once per fragment instance. The fields added in onCreate
     * then stay on the same root that onCreateView returns.
     */
    private val binding by lazy { FragmentMapGeochatCreateBinding.inflate(layoutInflater) }
    /**
     * Stays null for type 0. Code that reads it treats null as "no photo or location requirement
     * and no extra fields".
     */
    private var problemCategory: GeochatProblem? = null
    private val locationService: LocationService by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reveal is registered only when revealPos carries exactly two values, used as the
        // animation origin.
        args.revealPos?.run {
            if (size == 2) {
                registerCircularRevealAnimation(binding.root,
                    get(0), get(1), resources.getColor(R.color.map_primary))
            }
        }

        // Lets the data-bound layout observe the view model's LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.backButton.setOnClickListener { findNavController().popBackStack() } // not backToMap()
        when (args.type) {
            0 -> {
                binding.title = "Создать обсуждение"
                binding.hint = "Сообщение..."
            }
            1 -> {
                // The category id must exist in the dictionary; if no entry matches, the !! throws
                // and the fragment cannot be created.
                val problemCategory = SettingsService.dictionaries.geochatProblems.firstOrNull { it.id == args.category }!!
                this.problemCategory = problemCategory
                binding.title = "Заявить о проблеме"
                binding.subtitle = problemCategory.name
                if (problemCategory.placeholder.isNullOrBlank()) {
                    binding.hint = "Опишите проблему..."
                } else {
                    binding.hint = problemCategory.placeholder
                }
                // Extra fields go in front of the message box. cIndex starts at the message's own
                // position and grows by one per insert, so fields keep their declared order. For
                // example, with the message at index 2, the first field goes to 2 and the second
                // to 3, and the message ends at 4.
                val index = (binding.messageEditText.parent as ViewGroup).indexOfChild(binding.messageEditText)
                var cIndex = index
                // Дополнительные поля.
                problemCategory.additionalFields?.forEach { field ->
                    when (field.type) {
                        "text" -> {
                            val additionalField = IncludeMapGeochatCreateAdditionalFieldBinding.inflate(layoutInflater)
                            additionalField.vm = field
                            // The tag "field_" plus the field name is the only link to this view;
                            // the send handler looks it up by the same tag to read the typed
                            // value.
                            additionalField.editText.tag = "field_${field.name}"
                            (binding.messageEditText.parent as ViewGroup).addView(additionalField.root, cIndex++)
                        }
                        "select" -> {
                            val additionalField = IncludeMapGeochatCreateAdditionalFieldSelectBinding.inflate(layoutInflater)
                            additionalField.vm = field
                            additionalField.autoCompleteTextView.tag = "field_${field.name}"
                            additionalField.autoCompleteTextView.setAdapter(ArrayAdapter(requireContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                field.values))
                            (binding.messageEditText.parent as ViewGroup).addView(additionalField.root, cIndex++)
                        }
                    }
                }
            }
        }
        binding.locationLayout.setOnClickListener {
            val location = viewModel.location.value
            // When no location is known yet, the picker opens at these fixed fallback coordinates.
            val lat = location?.latitude ?: 55.751244
            val lng = location?.longitude ?: 37.618423
            startActivityForResult(Intent(requireContext(), LocationPickerActivity::class.java).apply {
                putExtra("latitude", lat)
                putExtra("longitude", lng)
            }, REQUEST_PLACE_PICKER)
        }
        // Gives the attachments view this fragment as owner through a weak reference.
        binding.imageAttachmentsView.lifecycleOwner = WeakReference(this)
        // Every change to the attached photos list is copied into the view model, so it always
        // sees the current attachments.
        binding.imageAttachmentsView.photos.observe(this) {
            viewModel.images.value = it
        }
        binding.addPhotoButton.setOnClickListener { addPhoto() }
        binding.addImageButton.setOnClickListener { addImage() }
        binding.sendButton.setOnClickListener {
            // Despite its name, this is true when sending may go ahead. That happens when the
            // category does not require a photo, or when it does and at least one photo is
            // attached. Type 0 has a null category, so it is always true there.
            val needPhoto: Boolean
            problemCategory.apply {
                needPhoto = if (this?.needPhoto == true) {
                    (binding.imageAttachmentsView.photos.value?.size ?: 0) != 0
                } else {
                    true
                }
            }
            if (!needPhoto) {
                val dialog = MaterialAlertDialogBuilder(requireContext())
                dialog.setTitle(getString(R.string.missing_photo))
                    .setMessage(getString(R.string.need_add_photo))
                    .setPositiveButton(getString(R.string.ok)) { d, _ -> d.dismiss() }
                    .show()
                return@setOnClickListener
            }
            // Дополнительные поля.
            val additionalFields: MutableMap<String, String> = mutableMapOf()
            // Reads each category field back from the view found by its tag. Every value is stored
            // as text under the field name, so a select field gives its shown text.
            problemCategory?.additionalFields?.forEach { field ->
                val view = binding.root.findViewWithTag<TextView>("field_${field.name}")
                additionalFields[field.name] = view.text.toString()
            }
            viewModel.additionalFields = additionalFields
            // On a false result the form stays open so the user can retry.
            if (viewModel.send()) {
                hideKeyboard(requireActivity())
                backToMap()
            }
        }
        // Only true error values act here. They restore the send button and hide the loading views
        // so the form can be used again.
        viewModel.hasError.observe(this) {
            if (!it) return@observe
            binding.sendButton.visibility = View.VISIBLE
            binding.loadingProgressBar.visibility = View.GONE
            binding.loadingBackgroundView.visibility = View.GONE
        }
        viewModel.errorMessage.observe(this) {
            Snackbar.make(binding.root, it.orEmpty(), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root.detached()
    }

    private fun addPhoto() {
        withPermission(Manifest.permission.CAMERA, REQUEST_PERMISSION_CAMERA, {
            newRationalPermissionDialog(requireContext(), R.string.permission_camera_rational_text).show()
        }) {
            // The attachments view supplies the URI that the camera app should write to. Uri.EMPTY
            // means none could be made, so no camera is started.
            val file = binding.imageAttachmentsView.addPhoto()
            if (Uri.EMPTY == file) {
                return@withPermission
            }
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, file)
            }
            // Without an app that handles the capture intent, a dialog is shown instead of
            // starting an activity that would fail.
            if (intent.resolveActivity(requireContext().packageManager) == null) {
                val dialog = newNoAppropriateAppDialog(requireContext())
                dialog.show()
                return@withPermission
            }
            startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO)
        }
    }

    private fun addImage() {
        withPermission(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_PERMISSION_READ_STORAGE, {
            newRationalPermissionDialog(requireContext(), R.string.permission_write_external_storage_rational_text).show()
        }) {
            // Builds a chooser that combines ACTION_GET_CONTENT with an ACTION_PICK gallery intent
            // as an extra option. Both intents are limited to images.
            val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
            getContentIntent.type = "image/*"
            if (getContentIntent.resolveActivity(requireContext().packageManager) == null) {
                val dialog = newNoAppropriateAppDialog(requireContext())
                dialog.show()
                return@withPermission
            }
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.type = "image/*"
            val chooserIntent = Intent.createChooser(getContentIntent, "Выберете изображение")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))
            startActivityForResult(chooserIntent, REQUEST_CODE_ADD_IMAGE)
        }
    }

    private fun backToMap() {
        // Goes to the map through the navigation action, unlike the back button, which only pops
        // the back stack.
        val action = MapGeochatCreateFragmentDirections.actionMapGeochatCreateFragmentToMapFragment()
        findNavController().navigate(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result that is not RESULT_OK is ignored, including cancels from the camera, gallery
        // or picker.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_CODE_ADD_PHOTO -> {
                // The camera result carries no image data here; the attachments view adds the
                // photo behind the URI it gave out in addPhoto.
                binding.imageAttachmentsView.addImagePhoto()
            }
            REQUEST_CODE_ADD_IMAGE -> {
                val uri: Uri? = data?.data
                when (uri) {
                    null -> return
                    else -> {
                        binding.imageAttachmentsView.addImage(ImageAttachmentsView.Image(uri))
                    }
                }
            }
            REQUEST_PLACE_PICKER -> {
                if (data == null) return
                val location = Location("")
                // Missing extras read as 0.0.
                location.latitude = data.getDoubleExtra("latitude", 0.0)
                location.longitude = data.getDoubleExtra("longitude", 0.0)
                // A picked location is set directly, and it also stops a later location fix from
                // replacing it, because onLocationChanged writes only when no location is set.
                viewModel.location.safeSet(location)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.messageEditText.requestFocus()
        showKeyboard(requireActivity())
        // Location is needed unless a category exists and says it is not needed.
        val needLocation = !(problemCategory != null && !problemCategory!!.needLocation)
        viewModel.needLocation.safeSet(needLocation)
        // The fragment listens for a fix only while no location is set and one is needed; onPause
        // removes the listener again.
        if (viewModel.location.value == null && needLocation) {
            locationService.addListener(this)
        }
    }

    override fun onLocationChanged(location: Location) {
        // Only the first fix fills an empty location; the listener is removed after any callback,
        // so at most one update is handled per listening period.
        if (viewModel.location.value == null) {
            viewModel.location.safeSet(location)
        }
        locationService.removeListener(this)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(requireActivity())
        // Stops location updates once the fragment is no longer in the foreground; onResume adds
        // the listener again if a location is still missing.
        locationService.removeListener(this)
    }

    /**
     * Permission request codes and activity request codes are separate sets, and each set's values
     * are distinct within itself.
     */
    private companion object {
        private const val REQUEST_PERMISSION_CAMERA = 0
        private const val REQUEST_PERMISSION_READ_STORAGE = 1
        private const val REQUEST_CODE_ADD_PHOTO = 0
        private const val REQUEST_CODE_ADD_IMAGE = 1
        private const val REQUEST_PLACE_PICKER = 2
    }
}
