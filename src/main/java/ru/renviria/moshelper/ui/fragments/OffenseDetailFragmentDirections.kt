/*
 * Builds the NavDirections for actions that leave the offense detail screen. The private
 * constructor means directions are only made through the companion factories. Two actions are
 * private data classes that write their fields into a Bundle under fixed keys and report a fixed
 * action id. The other two hand off to JournalDirections.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R

class OffenseDetailFragmentDirections private constructor() {
  private data class ActionDetailFragmentToFriendProfileFragment(
    val id: Int,
    val mutuality: Int
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("id", this.id)
      result.putInt("mutuality", this.mutuality)
      return result
    }

    override fun getActionId(): Int = R.id.action_DetailFragment_to_friendProfileFragment
  }

  private data class ActionPublicFragmentToOffenseSearchFragment(
    val offenseId: Long = 0,
    val query: String = ""
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("offenseId", this.offenseId)
      result.putString("query", this.query)
      return result
    }

    override fun getActionId(): Int = R.id.action_publicFragment_to_offenseSearchFragment
  }

  companion object {
    /**
     * These two delegate, so their action id and Bundle come from JournalDirections.
     */
    fun offenseDetailFragmentAction(offenseId: Long): NavDirections =
        JournalDirections.offenseDetailFragmentAction(offenseId)

    fun globalOffenseFragment(offenseId: Long): NavDirections =
        JournalDirections.globalOffenseFragment(offenseId)

    fun actionPublicFragmentToOffenseSearchFragment(offenseId: Long = 0, query: String = ""):
        NavDirections = ActionPublicFragmentToOffenseSearchFragment(offenseId, query)

    fun actionDetailFragmentToFriendProfileFragment(id: Int, mutuality: Int): NavDirections =
        ActionDetailFragmentToFriendProfileFragment(id, mutuality)
  }
}
