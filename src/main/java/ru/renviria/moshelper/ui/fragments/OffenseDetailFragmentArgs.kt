/*
 * Carries the id of the offense to display and moves it into and out of a navigation Bundle under
 * the key offenseId.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class OffenseDetailFragmentArgs(
  val offenseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("offenseId", this.offenseId)
    return result
  }

  companion object {
            @JvmStatic
        fun fromBundle(bundle: Bundle): OffenseDetailFragmentArgs {
      bundle.classLoader = OffenseDetailFragmentArgs::class.java.classLoader
      val __offenseId : Long
      // The key is checked first because getLong would return 0 for a missing id; an absent
      // offenseId throws instead.
      if (bundle.containsKey("offenseId")) {
        __offenseId = bundle.getLong("offenseId")
      } else {
        throw IllegalArgumentException("Required argument \"offenseId\" is missing and does not have an android:defaultValue")
      }
      return OffenseDetailFragmentArgs(__offenseId)
    }
  }
}
