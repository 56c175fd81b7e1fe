/*
 * Builds the navigation directions for leaving the friends screen. They lead to a friend profile
 * carrying id and mutuality, to the friend request screen with no arguments, or to the help screen
 * through the shared ProfileDirections. A NavController reads the action id and argument bundle
 * from each returned value.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R

class FriendsFragmentDirections private constructor() {
  private data class ActionFriendsFragmentToFriendProfileFragment(
    val id: Int,
    val mutuality: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_friendsFragment_to_friendProfileFragment

    /**
     * The keys "id" and "mutuality" are the names the destination reads. Renaming either one here
     * leaves that destination without its value.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putInt("mutuality", this.mutuality)
      return result
    }
  }

  companion object {
    /**
     * These defaults are passed unchanged to ProfileDirections, so a call with no arguments opens
     * the "guide" page in the "help" section.
     */
    fun openHelpFragment(
      page: String = "guide",
      title: String = "\"\"",
      section: String = "help"
    ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)

    fun actionFriendsFragmentToFriendProfileFragment(id: Int, mutuality: Int): NavDirections =
        ActionFriendsFragmentToFriendProfileFragment(id, mutuality)

    /**
     * ActionOnlyNavDirections carries just the action id, with an empty argument bundle.
     */
    fun actionFriendsFragmentToFriendRequestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_friendsFragment_to_friendRequestFragment)
  }
}
