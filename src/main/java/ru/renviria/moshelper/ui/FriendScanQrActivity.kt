/*
 * Scans QR codes with the camera to send a friend request, and closes itself once the view model
 * reports success or failure. The camera starts and its QR LiveData is observed in onResume, after
 * the permission check, and both stop in onPause, so scanning runs only while the screen is in
 * front. Each decoded string is throttled and validated, and its friend code is passed to
 * addFriend; the event that follows ends the activity.
 */
package ru.renviria.moshelper.ui

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityFriendScanQrBinding
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendRequestViewModel
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.extentions.withPermission
import ru.dorsalin.libanpr.camera.CameraError
import ru.dorsalin.libanpr.camera.CameraState
import ru.dorsalin.libanpr.widget.CameraView

class FriendScanQrActivity : BaseActivity() {

    private val viewModel: FriendRequestViewModel by inject()
    private val isCameraError = MutableLiveData<Boolean>().apply { value = false }
    private val cameraErrorMessage = MutableLiveData<String>().apply { value = "" }
    private var dialog: Dialog? = null
    private var lastScanTime = 0L
    private var requestCodeCamera = 0

    private lateinit var binding: ActivityFriendScanQrBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is shown, so the preview does not go dark
        // while the user is aiming.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_scan_qr)
        binding.lifecycleOwner = this
        binding.qrCodeCameraView.setCameraListener(CameraListener())

        // Success and error both close the screen; hasBeenHandled is only read here, never set.
        viewModel.itemSuccessEvents.observe(this) { event ->
            if (!event.hasBeenHandled) {
                finish()
            }
        }
        viewModel.itemErrorEvents.observe(this) { event ->
            if (!event.hasBeenHandled) {
                finish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.qrCodeCameraView.onPause()
        binding.qrCodeCameraView.qrCode.removeObserver(qrCodeObserver)
    }

    override fun onResume() {
        super.onResume()
        // showRequireCameraDialog is passed to withPermission as its callback; the observer added
        // here is removed in onPause, so each resume registers it once.
        withPermission(Manifest.permission.CAMERA, requestCodeCamera, ::showRequireCameraDialog) {
            binding.qrCodeCameraView.onResume()
            binding.qrCodeCameraView.qrCode.observe(this, qrCodeObserver)
        }
    }

    private inner class CameraListener : CameraView.ICameraListener {

        /**
         * Loaded from resources on the first error and reused for later ones.
         */
        private var message = ""

        override fun onStateChanged(state: CameraState) {
            isCameraError.value = false
        }

        override fun onError(error: CameraError) {
            if (message.isEmpty()) {
                message = getString(R.string.error_camera)
            }
            cameraErrorMessage.value = String.format("%s #0x%s", message, error.ordinal)
            // Already-opened and closing errors still update the message but leave the error flag
            // false.
            when (error) {
                CameraError.CAMERA_ALREADY_OPENED_ERROR, CameraError.CAMERA_CLOSING_ERROR -> {
                    //no action
                }
                else -> {
                    isCameraError.value = true
                }
            }
        }
    }

    private val qrCodeObserver = Observer<String> { qrData ->
        if (!canProcessQrCode(qrData)) return@Observer
        // The timestamp is set for every valid code, even one that yields no friend code.
        lastScanTime = System.currentTimeMillis()
        val friendCode = FriendRequestViewModel.getFriendCode(qrData)
        if (friendCode.isNotEmpty()) {
            // Removes every observer this activity owns, so no further scans arrive after one code
            // is sent; onResume attaches the observer again.
            binding.qrCodeCameraView.qrCode.removeObservers(this)
            viewModel.addFriend(friendCode)
        }
    }

    // Ignores repeated scans within 5 seconds of the last accepted one
    private fun canProcessQrCode(qrData: String): Boolean {
        val now = System.currentTimeMillis()
        // With lastScanTime 10000, a scan at 15000 is rejected and one at 15001 passes; before any
        // scan the time is 0, so only validity counts.
        return lastScanTime + 5000L < now
            && FriendRequestViewModel.isValidQrFriendCode(qrData)
    }

    private fun showRequireCameraDialog() {
        // Closes any earlier dialog so repeated resumes do not stack them; the OK button only
        // dismisses.
        dialog?.dismiss()
        dialog =
            AlertDialog.Builder(this)
                .setMessage(R.string.permission_camera_rational_text)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.settings) { _, _ ->
                    openApplicationSettings()
                }.show()
    }
}
