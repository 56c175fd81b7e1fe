/*
 * Abstract fragment base that, while started, registers itself as a location listener on an
 * injected CoarseLocationService, but only once fine location permission is granted. onStart
 * registers the host activity for resolvable-permission callbacks. It adds the listener right away
 * when the permission check reports success. Otherwise onRequestPermissionsResult with request
 * code 1000 adds the listener or shows the enable-GPS dialog. onStop undoes both registrations, so
 * each start is paired with a stop.
 */
package ru.renviria.moshelper.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.R
import ru.renviria.moshelper.services.CoarseLocationService
import ru.renviria.moshelper.services.ILocationListener
import ru.renviria.moshelper.ui.BaseActivity
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.extentions.withPermission

abstract class CoarseLocationFragment: BaseFragment(), ILocationListener {

    private val coarseLocationService: CoarseLocationService by inject()

    /**
     * The OK button unsubscribes this fragment from location updates, and the settings button
     * opens this app's system settings page.
     */
    private fun showRequireGpsDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(requireContext().getString(R.string.permission_error_enable_gps_in_settings_text))
            .setPositiveButton(R.string.ok) { _, _ -> coarseLocationService.removeListener(this) }
            .setNegativeButton(R.string.settings) { _, _ -> requireContext().openApplicationSettings() }
            .show()
    }

    /**
     * Returns true only when the granted lambda has already run before the return; a grant
     * delivered later leaves the result false and is handled in onRequestPermissionsResult.
     */
    fun checkOrRequestGpsPermission(): Boolean {
        var permissionGranted = false
        // 1000 is the request code checked in onRequestPermissionsResult
        this.withPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            1000,
            ::showRequireGpsDialog,
            { permissionGranted = true }
        )
        return permissionGranted
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // index keeps grantResults aligned with permissions and advances for every entry: for
        // permissions [X, ACCESS_FINE_LOCATION] the location result is read at index 1.
        var index = 0
        when(requestCode) {
            1000 -> {
                for (permission in permissions) {
                    if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            coarseLocationService.addListener(this)
                        } else {
                            showRequireGpsDialog()
                        }
                    }
                    index++
                }
            }
            else -> { }
        }
    }

    override fun onStart() {
        super.onStart()
        // The host activity must be a BaseActivity, or this cast throws.
        coarseLocationService.registerResolvablePermissionCallback(requireActivity() as BaseActivity)
        if (checkOrRequestGpsPermission()) {
            coarseLocationService.addListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart in reverse order, so no listener or callback outlives the started state.
        coarseLocationService.removeListener(this)
        coarseLocationService.unregisterResolvablePermissionCallback(requireActivity() as BaseActivity)
    }
}
