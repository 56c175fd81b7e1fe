/*
 * Tracks whether the camera permission is granted and drives the request flow. A view click either
 * reports success, asks the system for the permission, or shows a dialog pointing to the app
 * settings. That dialog appears when an earlier request was made and no rationale is to be shown.
 * On each resume the permission is read again, so a grant made elsewhere, such as in settings,
 * turns isValid true.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.extentions.getActivity
import ru.telralor.pakpm.shared.extentions.hasPermission
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.util.PermissionUtil
import ru.telralor.pakpm.shared.vm.BaseViewModel

class CameraPermissionConditionViewModel(
    context: Context,
    lifecycle: Lifecycle
) : BaseViewModel(), LifecycleObserver {
    /**
     * Held weakly so the view model does not keep the context alive; onResume skips its check once
     * the context has been collected.
     */
    private val contextPtr = WeakReference(context)

    val isValid = MutableLiveData(false)

    fun grandCameraAccess(view: View) {
        val context = view.context
        // Without a hosting activity nothing can be requested, so the click is silently ignored.
        val activity = context.getActivity() ?: return
        if (context.hasPermission(Manifest.permission.CAMERA)) {
            isValid.postValue(true)
        } else {
            // First time requesting permission ?
            val isFirstTime =
                PermissionUtil.isFirstTimeAskingPermission(Manifest.permission.CAMERA)
            // No rationale after an earlier request usually means the system will not prompt
            // again, so the user is sent to the settings dialog instead.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.CAMERA
                )
                && !isFirstTime
            ) {
                showRequireGpsDialog(context)
            } else {
                // Request code 0; the grant result is not read here but is picked up by onResume
                // when the activity comes back to the foreground.
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.CAMERA),
                    0
                )
                // remember that the permission has already been asked
                if (isFirstTime) {
                    // Recorded after the first request so that a later denial can reach the
                    // settings dialog branch.
                    PermissionUtil.firstTimeAskingPermission(Manifest.permission.CAMERA, false)
                }
            }
        }
    }

    /**
     * OK only closes the dialog; the settings button opens this app's settings page, where the
     * camera permission can be granted by hand.
     */
    private fun showRequireGpsDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.permission_camera_rational_text)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(
                R.string.settings
            ) { dialogInterface: DialogInterface?, i: Int ->
                context.openApplicationSettings()
            }
            .show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val cxt = contextPtr.get() ?: return
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(cxt, Manifest.permission.CAMERA)
        // setValue needs the main thread, which lifecycle callbacks run on; grandCameraAccess uses
        // postValue instead.
        isValid.setValue(checkSelfPermission == PackageManager.PERMISSION_GRANTED)
    }

    init {
        // Registering in init ties onResume to every resume of the lifecycle passed in.
        lifecycle.addObserver(this)
    }
}
