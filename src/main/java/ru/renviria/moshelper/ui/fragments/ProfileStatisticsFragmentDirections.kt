/*
 * Exposes a navigation action to the help screen, forwarding page, title and section, with
 * defaults, to ProfileDirections.openHelpFragment.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections

import ru.renviria.moshelper.ProfileDirections

class ProfileStatisticsFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(page: String = "guide", title: String = "\"\"", section: String = "help"): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
    }
}
