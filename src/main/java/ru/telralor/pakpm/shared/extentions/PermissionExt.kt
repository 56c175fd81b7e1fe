package ru.telralor.pakpm.shared.extentions

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Runs [onGranted] at once when [permission] is held. Otherwise runs [onRationale] when the system
 * advises explaining the request, or asks for the permission under [requestCode]; the answer then
 * comes to onRequestPermissionsResult.
 */
@Suppress("DEPRECATION")
fun Fragment.withPermission(permission: String, requestCode: Int, onRationale: () -> Unit, onGranted: () -> Unit) {
    when {
        requireContext().hasPermission(permission) -> onGranted()
        shouldShowRequestPermissionRationale(permission) -> onRationale()
        else -> requestPermissions(arrayOf(permission), requestCode)
    }
}

fun FragmentActivity.withPermission(permission: String, requestCode: Int, onRationale: () -> Unit, onGranted: () -> Unit) {
    when {
        hasPermission(permission) -> onGranted()
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission) -> onRationale()
        else -> ActivityCompat.requestPermissions(this, arrayOf(permission), requestCode)
    }
}
