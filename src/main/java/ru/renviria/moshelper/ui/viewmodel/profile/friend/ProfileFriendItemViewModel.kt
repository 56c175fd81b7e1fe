/*
 * Wraps one Friend for a list row and forwards a click and a long click to the given callbacks;
 * deleteFriend returns true so the long click counts as handled.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import android.view.View
import ru.telralor.pakpm.data.network2.models.Friend

class ProfileFriendItemViewModel(val friend: Friend,
                                 private val itemClickListener: (Friend) -> Unit,
                                 private val itemLongClickListener: (Friend) -> Unit) {
    var isLast = false

    fun onClick(view: View) {
        itemClickListener.invoke(friend)
    }

    fun deleteFriend(view: View): Boolean {
        itemLongClickListener.invoke(friend)
        return true
    }
}
