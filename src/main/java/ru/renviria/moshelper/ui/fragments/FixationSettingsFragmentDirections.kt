/*
 * Exposes this fragment's help-screen navigation action by delegating to the shared profile action
 * with default arguments.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class FixationSettingsFragmentDirections private constructor() {
	
	companion object {
		fun openHelpFragment(page: String = "guide", title: String = "\"\"", section: String = "help"): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
	}
}
