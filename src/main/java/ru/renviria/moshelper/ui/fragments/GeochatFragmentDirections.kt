/*
 * Builds the navigation action from the geochat screen to a friend profile, packing the id and
 * mutuality into a Bundle under the keys "id" and "mutuality". Callers can only use the companion
 * factory, because the class constructor and the action type are both private.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.R

class GeochatFragmentDirections private constructor() {
  private data class ActionGeochatFragmentToFriendProfileFragment(
    public val id: Int,
    public val mutuality: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_geochatFragment_to_friendProfileFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        result.putInt("mutuality", this.mutuality)
        return result
      }
  }

  public companion object {
    public fun actionGeochatFragmentToFriendProfileFragment(id: Int, mutuality: Int): NavDirections
        = ActionGeochatFragmentToFriendProfileFragment(id, mutuality)
  }
}
