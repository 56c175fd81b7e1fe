/*
 * Offers the help-screen action from this fragment by forwarding to
 * ProfileDirections.openHelpFragment with the same default arguments.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class ProfileLevelsFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(
            page: String = "guide",
            title: String = "\"\"",
            section: String = "help"
        ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
    }
}
