/*
 * Builds the navigation action from the problem-type screen to the geochat create screen, carrying
 * type, category and an optional reveal position.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class MapProblemTypeFragmentDirections private constructor() {
  private data class OpenGeochatCreateFragment(
    val type: Int,
    val category: Int,
    val revealPos: IntArray?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openGeochatCreateFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      result.putInt("category", this.category)
      // A null array is still put under "revealPos", so the key is present with a null value.
      result.putIntArray("revealPos", this.revealPos)
      return result
    }
  }

  companion object {
    fun openGeochatCreateFragment(
      type: Int,
      category: Int,
      revealPos: IntArray?
    ): NavDirections = OpenGeochatCreateFragment(type, category, revealPos)
  }
}
