/*
 * Gives this fragment a help-screen direction that passes its page, title and section arguments
 * straight to ProfileDirections.openHelpFragment.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class PointsDynamicsFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(page: String = "guide", title: String = "\"\"", section: String = "help"): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
    }
}
