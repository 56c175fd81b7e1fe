/*
 * Starts and stops the tracking service according to the tracker option of the authentication
 * service, but starts it only once location permissions are granted. A start checks fine location
 * and, on Android Q and later, background location. If either is missing, it shows a
 * non-cancelable dialog whose button either requests the missing permissions or opens the app's
 * settings screen.
 */
package app.location.tracking

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ru.telralor.location.service.TrackingService
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.extentions.getActivity
import ru.telralor.pakpm.shared.extentions.hasPermission
import ru.telralor.pakpm.shared.extentions.isServiceRunning

class TrackerController(
    private val authService: AuthenticationService
) {
    /**
     * Set once the dialog is built and never cleared here, so each controller shows the permission
     * dialog at most once.
     */
    private var isDialogShown = false

    private fun Context.hasLocationPermissions(): Boolean {
        val hasFineLocationPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)

        // Below Q there is no separate background permission, so it counts as granted.
        val hasBackgroundLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else true

        // Returning false keeps startTracker from starting the service, and the dialog is shown as
        // a side effect.
        if (!hasFineLocationPermission || !hasBackgroundLocationPermission) {
            showPermissionDialog(
                hasFineLocationPermission,
                hasBackgroundLocationPermission
            )
            return false
        }
        return true
    }

    @SuppressLint("InlinedApi")
    private fun Context.showPermissionDialog(
        hasFineLocationPermission: Boolean,
        hasBackgroundLocationPermission: Boolean
    ) {
        if (isDialogShown) return
        // Without an activity the method returns before setting the flag, so a later call may
        // still show the dialog.
        val activity = getActivity() ?: return
        isDialogShown = true

        AlertDialog.Builder(this)
            .setTitle("Необходимо разрешение")
            .setMessage("Приложению Городской ассистент, при работе в режиме инспектора, требуется постоянный доступ к вашей геолокации.")
            .setCancelable(false)
            .setPositiveButton("ОК") { dialog, _ ->
                requestPermissionsOrSettings(
                    hasFineLocationPermission,
                    hasBackgroundLocationPermission,
                    activity,
                    dialog
                )
            }.show()
    }

    private fun Context.requestPermissionsOrSettings(
        hasFineLocationPermission: Boolean,
        hasBackgroundLocationPermission: Boolean,
        activity: AppCompatActivity,
        dialog: DialogInterface
    ) {
        dialog.dismiss()

        val permissions = mutableListOf<String>()
        // The list is never empty here, because the dialog is only shown when at least one
        // permission is missing, and below Q that must be fine location.
        if (!hasFineLocationPermission)
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (!hasBackgroundLocationPermission)
            permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // Rationale is checked only for the last entry, which is background location when both are
        // missing; for example, [FINE, BACKGROUND] checks BACKGROUND.
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity, permissions.last()
            )

        // If the system would show a rationale, the permissions are requested again with request
        // code 0; otherwise the app details settings screen is opened.
        if (shouldProvideRationale)
            ActivityCompat.requestPermissions(
                activity,
                permissions.toTypedArray(),
                0
            )
        else
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also { intent ->
                intent.data = Uri.fromParts("package", packageName, null)
                // If no activity can handle the settings intent, a plain dialog with an OK button
                // is shown instead.
                if (intent.resolveActivity(packageManager) != null)
                    activity.startActivityForResult(intent, 0)
                else {
                    AlertDialog.Builder(this)
                        .setMessage(R.string.permission_error_enable_gps_in_settings_text)
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
                }
            }
    }

    /**
     * Запускает TrackingService, если он не запущен и включена опция трекера.
     * Останавливает запущенный TrackingService, если опция трекера выключена.
     */
    fun updateTracking(context: Context) {
        val isRunning = context.isServiceRunning(TrackingService::class.java)
        // When the running state and the option already agree, nothing happens.
        if (!isRunning && authService.isTrackerOption) {
            startTracker(context)
        } else if (isRunning && !authService.isTrackerOption) {
            stopTracker(context)
        }
    }

    /**
     * Запуск TrackingService (начиная с Android O — как foreground service), если выданы разрешения на геолокацию.
     */
    fun startTracker(context: Context) {
        if (context.hasLocationPermissions()) {
            val startIntent = Intent(context, TrackingService::class.java).apply {
                action = "START_TRACKER_SERVICE_ACTION"
            }
            // From O on, the service is started as a foreground service, which the platform
            // requires to call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, startIntent)
            } else {
                context.startService(startIntent)
            }
        }
    }

    /**
     * Остановка службы отслеживания
     */
    fun stopTracker(context: Context) {
        // Returns early when the service is not running, so stopping twice does nothing.
        if (!context.isServiceRunning(TrackingService::class.java)) return
        Intent(context, TrackingService::class.java).let {
            it.action = "STOP_TRACKER_SERVICE_ACTION"
            context.stopService(it)
        }
    }
}
