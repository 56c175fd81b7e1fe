/*
 * A holder that cannot be instantiated, whose companion forwards openHelpFragment with default
 * page, title and section to ProfileDirections.
 */
package ru.renviria.moshelper.ui

import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections

class FriendScanQrActivityDirections private constructor() {

    companion object {
        fun openHelpFragment(page: String = "guide",
                             title: String = "\"\"",
                             section: String = "help"): NavDirections
            = ProfileDirections.openHelpFragment(page, title, section)
    }

}
