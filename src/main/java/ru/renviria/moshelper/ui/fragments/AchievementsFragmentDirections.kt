/*
 * Passes the help arguments to ProfileDirections.openHelpFragment unchanged, defaulting to page
 * "guide", a two-quote title and section "help".
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class AchievementsFragmentDirections private constructor() {
    companion object {
        fun openHelpFragment(
            page: String = "guide",
            title: String = "\"\"",
            section: String = "help"
        ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
    }
}
