/*
 * Builds the navigation actions for the friend request screen: opening help is handed to
 * ProfileDirections, with default page, title and section values, and the QR scanner action
 * carries no arguments.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R

class FriendRequestFragmentDirections private constructor() {
    companion object {
        /**
         * Открыть "Справку" в переданной секции
         */
        fun openHelpFragment(
            page: String = "guide",
            title: String = "\"\"",
            section: String = "help"
        ): NavDirections =
            ProfileDirections.openHelpFragment(page, title, section)

        fun actionFriendRequestFragmentToFriendScanQrActivity(): NavDirections =
            ActionOnlyNavDirections(R.id.action_friendRequestFragment_to_friendScanQrActivity)
    }
}
