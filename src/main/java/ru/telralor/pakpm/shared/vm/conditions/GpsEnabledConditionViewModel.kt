/*
 * Reports through isValid whether the GPS location provider is switched on. The state is read once
 * at construction, then re-read by a loop started in init. enableGps opens the system location
 * settings, and the loop shows the user's choice on a later pass.
 */
package ru.telralor.pakpm.shared.vm.conditions

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.lang.ref.WeakReference

class GpsEnabledConditionViewModel(context: Context) : BaseViewModel() {

	private val contextPtr = WeakReference(context)

	val isValid = MutableLiveData(false)

	init {
		val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		// Setting the value directly lets observers see the real state before the first one-second
		// poll.
		isValid.value = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

		launch {
			updateLoop()
		}
	}

	// Polls the GPS provider state once a second while the scope is active
	private suspend fun updateLoop() {
		while (isActive) {
			delay(1000L)
			// The loop ends once the context has been garbage collected.
			val locationManager = (contextPtr.get() ?: break)
				.getSystemService(Context.LOCATION_SERVICE) as LocationManager
			isValid.postValue(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
		}
	}

	fun enableGps(view: View) {
		view.context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
	}
}
