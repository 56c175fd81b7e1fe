/*
 * Holds the geochat id argument and converts it to and from a Bundle under the "geochat_id" key.
 * fromBundle reads the arguments back for the fragment.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class GeochatFragmentArgs(
  val geochatId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("geochat_id", this.geochatId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GeochatFragmentArgs {
      // The class loader is set before any value is read.
      bundle.setClassLoader(GeochatFragmentArgs::class.java.getClassLoader())
      val __geochatId : Long
      // A missing key throws instead of falling back, because the argument has no default value.
      if (bundle.containsKey("geochat_id")) {
        __geochatId = bundle.getLong("geochat_id")
      } else {
        throw IllegalArgumentException("Required argument \"geochat_id\" is missing and does not have an android:defaultValue")
      }
      return GeochatFragmentArgs(__geochatId)
    }
  }
}
