/*
 * Carries one required offense id for a navigation destination, writing it into a Bundle under
 * "offenseId" and reading it back from there.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class OffenseFragmentArgs(
  val offenseId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("offenseId", this.offenseId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OffenseFragmentArgs {
      bundle.classLoader = OffenseFragmentArgs::class.java.classLoader
      val __offenseId : Long
      // The presence check comes first because getLong returns 0 for an absent key; a missing id
      // is rejected instead of defaulting.
      if (bundle.containsKey("offenseId")) {
        __offenseId = bundle.getLong("offenseId")
      } else {
        throw IllegalArgumentException("Required argument \"offenseId\" is missing and does not have an android:defaultValue")
      }
      return OffenseFragmentArgs(__offenseId)
    }
  }
}
