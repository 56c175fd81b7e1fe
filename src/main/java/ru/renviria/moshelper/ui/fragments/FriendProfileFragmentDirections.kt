/*
 * Gives the friend profile screen its help-screen action by passing page, title and section to
 * ProfileDirections.openHelpFragment.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class FriendProfileFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(page: String = "guide", title: String = "\"\"", section: String =
        "help"): NavDirections = ProfileDirections.openHelpFragment(page, title,
            section)
    }
}
