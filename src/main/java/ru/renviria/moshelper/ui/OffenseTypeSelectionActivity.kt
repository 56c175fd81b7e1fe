/*
 * Lists offense types for selection, gates the screen on GPS permission, GPS enabled state and GPS
 * accuracy, and re-checks tasks whenever a location arrives. The three condition view models are
 * bound into the data-bound layout. The adapter is seeded with the view model's initial list and
 * replaced whenever loaded items are emitted. A loading view appears only while no active offense
 * type exists and nothing has been loaded. Errors swap it for a retry view that re-runs the check
 * with the last known location.
 */
package ru.renviria.moshelper.ui

import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ActivityOffenseTypeSelectionBinding
import ru.renviria.moshelper.ui.adapter.OffenseTypeSelectionAdapter
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseSelectionViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.binding.goneIfNot
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.binding.ViewBindings

class OffenseTypeSelectionActivity : BaseActivity() {

	private val binding: ActivityOffenseTypeSelectionBinding by ViewBindings.dataBinding(R.layout.activity_offense_type_selection)
	private val viewModel: OffenseSelectionViewModel by viewModel()
	private val adapter by lazy { OffenseTypeSelectionAdapter() }
	private val gpsPermissionConditionViewModel: GpsPermissionConditionViewModel by viewModel {
		parametersOf(lifecycle)
	}
	private val gpsEnabledConditionViewModel: GpsEnabledConditionViewModel by viewModel()
	private val gpsAccuracyConditionViewModel: GpsAccuracyConditionViewModel by viewModel {
		parametersOf(lifecycle)
	}
	@Suppress("RemoveExplicitTypeArguments")
	private val authenticationService: AuthenticationService
			by inject<AuthenticationService>()


	/**
	 * Reuses the accuracy view model's last location; if it is null, onLocationChanged skips the
	 * task check.
	 */
	private fun reload() {
		onLocationChanged(gpsAccuracyConditionViewModel.location)
	}

	private fun showAttentionDialog() {
		// The stored state counts presses: at 0 only a guide button is offered, at 1 an OK button
		// is added beside it, and at 2 the dialog is skipped. For example, a press on the first
		// launch stores 1, and a press on the next launch stores 2.
		val state = AppPreferences.detectAttentionAlertState
		if (state != 2) {
			AlertDialog.Builder(this)
				.setTitle(R.string.detect_attention_alert_title)
				.setMessage(R.string.detect_attention_alert_text)
				.setCancelable(false)
				.apply {
					// Both this listener and the OK button store state + 1, so either choice
					// advances the counter.
					val listener = DialogInterface.OnClickListener { _, _ ->
						HelpActivity.show(this@OffenseTypeSelectionActivity, "guide_how_to_fix", R.string.activity_title_instructions)
						AppPreferences.detectAttentionAlertState = state + 1
					}
					if (state == 1) {
						setNegativeButton(R.string.more, listener)
						setPositiveButton(R.string.ok) { _, _ -> AppPreferences.detectAttentionAlertState = state + 1 }
					} else {
						setPositiveButton(R.string.menu_item_requirement, listener)
					}
				}
				.create()
				.apply {
					// Colors are applied in the show listener because the dialog's buttons are
					// only available from getButton once the dialog is shown.
					setOnShowListener {
						val positiveButton: Button? = getButton(AlertDialog.BUTTON_POSITIVE)
						val negativeButton: Button? = getButton(AlertDialog.BUTTON_NEGATIVE)
						val primaryColor = ContextCompat.getColor(context, R.color.primary)
						positiveButton?.setTextColor(primaryColor)
						negativeButton?.setTextColor(primaryColor)
					}
					show()
				}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// An unauthorized user gets the activity finished and a logout.
		if (!authenticationService.isAuthorized) {
			finish()
			authenticationService.logout()
		}
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
		binding.lifecycleOwner = this
		binding.gpsPermissionConditionViewModel = gpsPermissionConditionViewModel
		binding.gpsEnabledConditionViewModel = gpsEnabledConditionViewModel
		binding.gpsAccuracyConditionViewModel = gpsAccuracyConditionViewModel
		binding.loadingStateView.visibility = View.GONE
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		binding.loadingErrorStateView.setOnRetryClickListener { reload() }

		// Computed once from the initial list, so items loaded later never change it. It decides
		// whether the accuracy condition is enforced and whether the loading view may appear.
		val offenseTypesAreEmpty = viewModel.initList.none { it is OffenseTypeViewModel && it.isActive }

		adapter.run {
			setItems(viewModel.initList.toTypedArray())
			viewModel.loadedItems.observe(this@OffenseTypeSelectionActivity, {
				setItems(it.toTypedArray())
			})
		}
		viewModel.run {
			isLoading.observe(this@OffenseTypeSelectionActivity, {
				// A null or empty loaded list counts as nothing loaded. So with no active initial
				// types, loading shows while isLoading is true, and a non-empty result keeps it
				// hidden.
				val showLoading = offenseTypesAreEmpty && (loadedItems.value?.isEmpty() != false)
				goneIfNot(binding.loadingStateView, it && showLoading)
			})
			isError.observe(this@OffenseTypeSelectionActivity, {
				// Any error emission hides the loading view, whatever its value.
				binding.loadingStateView.visibility = View.GONE
				binding.loadingErrorStateView.visibility = if (it) View.VISIBLE else View.GONE
			})

		}

		// GPS accuracy is only required when there is no active offense type to show yet.
		gpsAccuracyConditionViewModel.enabled = offenseTypesAreEmpty
		goneIfNot(binding.loadingStateView, offenseTypesAreEmpty)
		showAttentionDialog()

		requestLocationUpdates()
	}

	override fun onFakeLocationDetected() {
		super.onFakeLocationDetected()
		// The flag lives in the companion object and is shared by every instance, so the
		// mock-location alert appears at most once per process.
		if (!isTurnOffFakeLocationAlertIsShowed) {
			isTurnOffFakeLocationAlertIsShowed = true
			AlertDialog.Builder(this)
				.setTitle(R.string.turn_off_mock_location_title)
				.setMessage(R.string.turn_off_mock_location)
				.setPositiveButton(R.string.settings) { _, _ -> startActivity(Intent(Settings.ACTION_SETTINGS)) }
				.setNegativeButton(R.string.cancel, null)
				.show()
		}
	}

	override fun onLocationChanged(location: Location?) {
		super.onLocationChanged(location)
		location?.let { viewModel.checkTasks(it) }
	}

	override fun onResume() {
		super.onResume()
		// Each return to this screen clears the flashlight preference.
		if (AppPreferences.fixationFlashlightEnabled) AppPreferences.fixationFlashlightEnabled = false
	}

	override fun onSettingsUpdated() {
		super.onSettingsUpdated()
		// A settings change re-runs the task check with the current location.
		reload()
	}

	companion object {

		private var isTurnOffFakeLocationAlertIsShowed = false

	}

}
