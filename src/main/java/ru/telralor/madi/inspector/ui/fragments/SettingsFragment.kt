/*
 * Builds the settings screen: it binds the settings view model to the layout, sets up the toolbar,
 * and handles focus and the keyboard for the device number field. Focus changes are reported to
 * the view model, which answers through deviceNumberEditMode. When edit mode turns on, the field
 * takes focus and the keyboard is shown. One-time events from the view model either log their name
 * or pass the activity to the view model to dial the call center or open the support site.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentSettingsBinding
import ru.telralor.madi.inspector.vm.SettingsFragmentViewModel
import ru.telralor.madi.inspector.vm.SettingsFragmentViewModel.EventType

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    private val viewModel: SettingsFragmentViewModel by viewModel()

    override fun createBindings(): FragmentSettingsBinding {
        val binding = FragmentSettingsBinding.inflate(layoutInflater).apply {
            // The fragment is the lifecycle owner, so the observers below end with this fragment.
            lifecycleOwner = this@SettingsFragment
            vm = viewModel

            toolbar.title = getString(R.string.fragment_settings_title)
            toolbar.inflateMenu(R.menu.settings_menu)
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            // The toolbar reuses settings_menu, so its settings item is hidden on this screen.
            toolbar.menu.findItem(R.id.action_settings).isVisible = false

            deviceNumberInputEditText.setOnFocusChangeListener { _, hasFocus ->
                viewModel.onDeviceNumberFocusChanged(hasFocus)
            }

            deviceNumberInputEditText.setOnEditorActionListener { v, actionId, _ ->
                var handled = false
                // Only the Done action is consumed. For any other action the listener returns
                // false, so the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    deviceNumberInputLayout.clearFocus()
                    val imm =
                        requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    handled = true
                }
                handled
            }

            viewModel.deviceNumberEditMode.observe(this@SettingsFragment) { editModeEnabled ->
                if (editModeEnabled) {
                    deviceNumberInputEditText.apply {
                        requestFocus()
                        // Puts the cursor after the existing text instead of at the start.
                        setSelection(text!!.length)
                    }
                    val imm =
                        requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(deviceNumberInputEditText, InputMethodManager.SHOW_IMPLICIT)
                }
            }

            viewModel.events.observe(this@SettingsFragment) { event ->
                when (event.getContentIfNotHandled() ?: return@observe) {
                    EventType.ServerAddress -> ErrorLogger.log(EventType.ServerAddress.name)
                    EventType.CleanCache -> ErrorLogger.log(EventType.CleanCache.name)
                    EventType.CallCenter -> viewModel.dialCallCenterPhoneNumber(requireActivity())
                    EventType.Support -> viewModel.openSupportWebSite(requireActivity())
                    else -> {}
                }
            }
        }

        return binding
    }
}
