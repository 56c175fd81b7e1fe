package ru.renviria.moshelper.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.yandex.mapkit.geometry.Point
import java.io.File
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityMessagesCreateBinding
import ru.renviria.moshelper.ui.dialog.newNoAppropriateAppDialog
import ru.renviria.moshelper.ui.dialog.newRationalPermissionDialog
import ru.renviria.moshelper.ui.view.EsooAddressPickerView
import ru.renviria.moshelper.ui.viewmodel.MessagesCreateViewModel
import ru.renviria.moshelper.util.Utils
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.network.MessagesCreateRequest
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.shared.extentions.withPermission

/**
 * Writes a message in one category: text, up to three photos from the camera, a place picked on
 * the map and the sender's contacts. Text, photos and place stay as a draft in AppPreferences
 * until the message is sent.
 */
class MessagesCreateActivity : BaseActivity(), EsooAddressPickerView.Listener {
    private val messageCategories: MessageCategories by inject()
    private lateinit var binding: ActivityMessagesCreateBinding

    /** The file the camera is writing the next photo to. */
    private var pendingPhoto: File? = null

    /** Draft photos live here, named by the time they were added, so the listing keeps their order. */
    private val photosDir: File get() = Utils.getCacheDir(this, "esoo")

    private val viewModel = object : MessagesCreateViewModel() {
        override fun changeCategory() {
            startActivity(MessagesCategoryActivity.newIntent(this@MessagesCreateActivity))
            finish()
        }

        override fun pickAddress() {
            binding.esooAddressPickerView.show(binding.createLayout.mapView)
        }

        override fun addPhoto() {
            if (mPhotos.size >= MAX_PHOTOS) return
            withPermission(Manifest.permission.CAMERA, REQUEST_PERMISSION_CAMERA, {
                newRationalPermissionDialog(this@MessagesCreateActivity, R.string.permission_camera_rational_text).show()
            }) {
                val file = File(photosDir, "${System.currentTimeMillis()}.jpg")
                val uri = FileProvider.getUriForFile(this@MessagesCreateActivity, FILE_PROVIDER, file)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                if (intent.resolveActivity(packageManager) == null) {
                    newNoAppropriateAppDialog(this@MessagesCreateActivity).show()
                    return@withPermission
                }
                pendingPhoto = file
                startActivityForResult(intent, REQUEST_CODE_ADD_PHOTO)
            }
        }

        override fun removeCurrentPhoto() {
            mCurrentPhoto.get()?.let {
                mPhotos.remove(it)
                it.delete()
            }
            mCurrentPhoto.set(null)
            AppPreferences.esooDraftPhotos = mPhotos.size
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messages_create)
        viewModel.mCategory = messageCategories.getCategoryById(intent.getLongExtra(EXTRA_CATEGORY_ID, 0))
        viewModel.mMessage.set(AppPreferences.esooDraftMessage)
        viewModel.mAddress.set(AppPreferences.esooDraftAddress)
        viewModel.mCoordinates.set(AppPreferences.esooDraftLatLng)
        photosDir.listFiles()?.sortedBy { it.name }?.take(AppPreferences.esooDraftPhotos)
            ?.let { viewModel.mPhotos.addAll(it) }
        binding.vm = viewModel
        binding.createLayout.userInfoView.setViewModel(viewModel)
        binding.esooAddressPickerView.setListener(this)
        binding.esooAddressPickerView.visibility = View.GONE
        binding.loadingLayout.visibility = View.GONE
        setSupportActionBar(binding.toolbar)
        title = viewModel.mCategory?.name
    }

    override fun onPause() {
        super.onPause()
        AppPreferences.esooDraftMessage = viewModel.mMessage.get()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.string.send, Menu.NONE, R.string.send)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.string.send) {
            send()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_ADD_PHOTO) return
        val file = pendingPhoto ?: return
        pendingPhoto = null
        // A cancelled shot leaves no photo, or an empty file behind.
        if (resultCode != Activity.RESULT_OK || file.length() == 0L) {
            file.delete()
            return
        }
        viewModel.mPhotos.add(file)
        AppPreferences.esooDraftPhotos = viewModel.mPhotos.size
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_PERMISSION_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            viewModel.addPhoto()
        }
    }

    /**
     * Checks the contacts, the text and, where the category needs it, the place; then posts the
     * message. Success clears the draft and closes the screen.
     */
    private fun send() {
        val category = viewModel.mCategory ?: return
        val message = viewModel.mMessage.get().orEmpty()
        val coordinates = viewModel.mCoordinates.get()
        val error = when {
            message.isBlank() -> "Введите текст сообщения"
            category.isAddressRequired && coordinates == null -> "Укажите место на карте"
            else -> binding.createLayout.userInfoView.validate()
        }
        if (error != null) {
            Toast.makeText(this, error, Toast.LENGTH_LONG).show()
            return
        }
        val request = MessagesCreateRequest()
            .setCategory(category.id)
            .setTitle(category.name)
            .setBody(message)
            .setName(viewModel.mName.get().orEmpty())
            .setPhone(viewModel.mPhone.get().orEmpty())
            .setEmail(viewModel.mEmail.get().orEmpty())
            .setPostal(viewModel.mPostal.get().orEmpty())
        if (category.isAddressRequired && coordinates != null) {
            request.setAddress(viewModel.mAddress.get().orEmpty()).setCoordinates(coordinates)
        }
        viewModel.mPhotos.forEachIndexed { i, file -> request.setPhoto("photo${i + 1}", file.name, file) }
        binding.loadingLayout.visibility = View.VISIBLE
        request.addCallback(object : BaseRequest.UiCallback() {
            override fun onResponse(request: BaseRequest) {
                binding.loadingLayout.visibility = View.GONE
                viewModel.mPhotos.forEach { it.delete() }
                AppPreferences.esooDraftPhotos = 0
                AppPreferences.esooDraftMessage = ""
                AppPreferences.esooDraftAddress = null
                AppPreferences.setEsooDraftLatLng(null)
                viewModel.mMessage.set("")
                finish()
            }

            override fun onError(request: BaseRequest) {
                binding.loadingLayout.visibility = View.GONE
                Toast.makeText(this@MessagesCreateActivity, request.errorString, Toast.LENGTH_LONG).show()
            }
        }).send()
    }

    override fun onAddressPicked(latLng: Point?, address: String?) {
        binding.esooAddressPickerView.visibility = View.GONE
        if (latLng == null || address == null) return
        viewModel.mCoordinates.set(latLng)
        viewModel.mAddress.set(address)
        AppPreferences.setEsooDraftLatLng(latLng)
        AppPreferences.esooDraftAddress = address
    }

    /** The picker gives the map back without a parent; it returns to the form. */
    override fun onAddressPickerDismissed() {
        binding.createLayout.mapContainer.addView(binding.createLayout.mapView)
    }

    companion object {
        private const val EXTRA_CATEGORY_ID = "category_id"
        private const val REQUEST_CODE_ADD_PHOTO = 1
        private const val REQUEST_PERMISSION_CAMERA = 2
        private const val FILE_PROVIDER = "ru.telralor.helper.file_provider"
        private const val MAX_PHOTOS = 3

        fun newIntent(context: Context, categoryId: Long): Intent =
            Intent(context, MessagesCreateActivity::class.java).putExtra(EXTRA_CATEGORY_ID, categoryId)
    }
}
