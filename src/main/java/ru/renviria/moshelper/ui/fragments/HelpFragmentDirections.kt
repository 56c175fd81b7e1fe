/*
 * Exposes the action that opens the help screen, with the same defaults as HelpFragmentArgs, by
 * delegating to ProfileDirections.openHelpFragment.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class HelpFragmentDirections private constructor() {
  companion object {
    public fun openHelpFragment(
      page: String = "guide",
      title: String = "\"\"",
      section: String = "help"
    ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
  }
}
