/*
 * Forwards to ProfileDirections.openHelpFragment, with defaults "guide", a title of two quote
 * characters, and section "help".
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class AboutFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(
            page: String = "guide",
            title: String = "\"\"",
            section: String = "help",
        ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
    }
}
