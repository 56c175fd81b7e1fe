/*
 * Serves the fixation settings screen from one data-bound layout, inflated lazily once per
 * fragment instance and returned by every onCreateView call. The binding holds the view model,
 * pops the back stack on the back button, and writes the chosen user type's number to preferences.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.databinding.FragmentFixationSettingsBinding
import ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.telralor.pakpm.shared.extentions.click

class FixationSettingsFragment : BaseFragment() {

    private val viewModel: FixationSettingsFragmentViewModel by viewModel()

    private val binding: FragmentFixationSettingsBinding by lazy {
        FragmentFixationSettingsBinding.inflate(layoutInflater).apply {
            // The activity, not the fragment's view, is the lifecycle owner, so bound LiveData
            // updates follow the activity's lifecycle.
            lifecycleOwner = requireActivity()
            vm = viewModel
            backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            overlay.click { }

            // Persists only the type's number. This fires again each time currentUserType changes.
            // Observed by the fragment: the binding outlives each view, and so must the observer.
            viewModel.currentUserType.observe(this@FixationSettingsFragment) {
                FixationPreferences.userType = it.number
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The first call here builds the lazy binding, and later calls return the same root view.
        return binding.root
    }
}
