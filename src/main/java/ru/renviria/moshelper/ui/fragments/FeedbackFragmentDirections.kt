/*
 * Lets this fragment open the help screen by forwarding to ProfileDirections, with page "guide"
 * and section "help" as defaults.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun openHelpFragment(
        page: String = "guide",
        title: String = "\"\"",
        section: String = "help"
    ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
  }
}
