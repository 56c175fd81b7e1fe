/*
 * Builds the NavDirections used to leave the profile screen. Most routes carry no arguments and
 * wrap just an action id in ActionOnlyNavDirections. The rating and levels routes use private data
 * classes that copy their fields into a Bundle under fixed keys, and the help route is handed to
 * ProfileDirections. The private constructor means callers reach these only through the companion.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R

class ProfileFragmentDirections private constructor() {
  /**
   * As a data class it gets equality by argument values, so two directions with the same fields
   * compare equal.
   */
  private data class ActionProfileFragmentToRatingFragment(
    val title: String,
    val type: String,
    val district: Long,
    val id: Long = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_profileFragment_to_ratingFragment

    /**
     * A fresh Bundle is built on every call, and id is always written, as 0 when the caller left
     * it out.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("type", this.type)
      result.putLong("district", this.district)
      result.putLong("id", this.id)
      return result
    }
  }

  private data class ActionProfileFragmentToProfileLevelsFragment(
    val level: Int = 0,
    val progress: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_profileFragment_to_profileLevelsFragment

    /**
     * Both keys are always present, with 0 for level and progress when they were not supplied.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("level", this.level)
      result.putInt("progress", this.progress)
      return result
    }
  }

  companion object {
    fun actionProfileFragmentToAchievementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_achievementsFragment)

    fun actionProfileFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_feedbackFragment)

    fun actionProfileFragmentToFriendsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_friendsFragment)

    fun actionProfileFragmentToProfileStatisticsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileStatisticsFragment)

    fun openAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.openAboutFragment)

    fun openFixationSettings(): NavDirections = ActionOnlyNavDirections(R.id.openFixationSettings)

    fun openPointsDynamicsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.openPointsDynamicsFragment)

    fun actionProfileFragmentToProfileLevelsFragment(level: Int = 0, progress: Int = 0):
        NavDirections = ActionProfileFragmentToProfileLevelsFragment(level, progress)

    fun actionProfileFragmentToRatingFragment(
      title: String,
      type: String,
      district: Long,
      id: Long = 0
    ): NavDirections = ActionProfileFragmentToRatingFragment(title, type, district, id)

    fun openHelpFragment(
      page: String = "guide",
      title: String = "\"\"",
      section: String = "help"
    ): NavDirections = ProfileDirections.openHelpFragment(page, title, section)
  }
}
