/*
 * Tracks whether ACCESS_FINE_LOCATION is granted and exposes the result as isValid. The view model
 * observes the given lifecycle and re-checks the permission on every ON_RESUME. grandGpsAccess is
 * bound to a view action. It either asks the system for the permission or, when the system prompt
 * would no longer appear, shows a dialog that leads to the application settings. A grant made in
 * either place is picked up by the next onResume.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import ru.telralor.pakpm.shared.R
import ru.telralor.pakpm.shared.extentions.getActivity
import ru.telralor.pakpm.shared.extentions.hasPermission
import ru.telralor.pakpm.shared.extentions.openApplicationSettings
import ru.telralor.pakpm.shared.util.PermissionUtil
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.lang.ref.WeakReference

class GpsPermissionConditionViewModel(context: Context, lifecycle: Lifecycle) : BaseViewModel(), LifecycleObserver {

	private val contextPtr = WeakReference(context)

	val isValid = MutableLiveData(false)

	init {
		lifecycle.addObserver(this)
	}

	private fun showRequireGpsDialog(context: Context) {
		AlertDialog.Builder(context)
			.setMessage(R.string.permission_error_enable_gps_in_settings_text)
			.setPositiveButton(android.R.string.ok, null)
			.setNegativeButton(R.string.settings) { _, _ -> context.openApplicationSettings() }
			.show()
	}

	fun grandGpsAccess(view: View) {
		val context = view.context
		val activity = context.getActivity() ?: return

		if (context.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
			isValid.postValue(true)
			return
		}

		val firstTimeAskingPermission = PermissionUtil.isFirstTimeAskingPermission(Manifest.permission.ACCESS_FINE_LOCATION)
		val permissionRationaleShouldBeShown = ActivityCompat.shouldShowRequestPermissionRationale(
			activity,
			Manifest.permission.ACCESS_FINE_LOCATION
		)

		// No rationale combined with an earlier request means the system prompt would not appear.
		// The user is pointed to the settings dialog instead.
		if (!permissionRationaleShouldBeShown && !firstTimeAskingPermission) {
			showRequireGpsDialog(context)
		}
		else {
			ActivityCompat.requestPermissions(
				activity,
				arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
				0
			)

			// Clearing the first-time flag after the first request is what lets a later refusal
			// reach the settings dialog above.
			if (firstTimeAskingPermission) {
				PermissionUtil.firstTimeAskingPermission(Manifest.permission.ACCESS_FINE_LOCATION, false)
			}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun onResume() {
		val context = contextPtr.get() ?: return
		val permissionState = ContextCompat.checkSelfPermission(
			context,
			Manifest.permission.ACCESS_FINE_LOCATION
		)
		// Runs on every resume, so returning from the permission prompt or the settings screen
		// refreshes isValid.
		isValid.value = permissionState == PackageManager.PERMISSION_GRANTED
	}
}
