/*
 * Holds the two reveal-centre coordinates for the problem-type screen and converts them to and
 * from a Bundle under the keys "revealX" and "revealY".
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapProblemTypeFragmentArgs(
  val revealX: Int,
  val revealY: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("revealX", this.revealX)
    result.putInt("revealY", this.revealY)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapProblemTypeFragmentArgs {
      // Sets the class loader on the bundle before any values are read from it.
      bundle.classLoader = MapProblemTypeFragmentArgs::class.java.classLoader
      val __revealX : Int
      // Both keys are required; a missing one throws IllegalArgumentException instead of falling
      // back to 0.
      if (bundle.containsKey("revealX")) {
        __revealX = bundle.getInt("revealX")
      } else {
        throw IllegalArgumentException("Required argument \"revealX\" is missing and does not have an android:defaultValue")
      }
      val __revealY : Int
      if (bundle.containsKey("revealY")) {
        __revealY = bundle.getInt("revealY")
      } else {
        throw IllegalArgumentException("Required argument \"revealY\" is missing and does not have an android:defaultValue")
      }
      return MapProblemTypeFragmentArgs(__revealX, __revealY)
    }
  }
}
