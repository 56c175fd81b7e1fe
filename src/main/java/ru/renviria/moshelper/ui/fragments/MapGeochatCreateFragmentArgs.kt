/*
 * Converts the create-geochat screen's arguments to and from a Bundle. fromBundle requires all
 * three keys and checks them in the order type, category, revealPos. It throws
 * IllegalArgumentException naming the first key that is missing. toBundle writes the same keys, so
 * a round trip gives back the same field values.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class MapGeochatCreateFragmentArgs(
  val type: Int,
  val category: Int,
  val revealPos: IntArray?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    result.putInt("category", this.category)
    result.putIntArray("revealPos", this.revealPos)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapGeochatCreateFragmentArgs {
      // The bundle's class loader is set to this class's loader before any values are read.
      bundle.classLoader = MapGeochatCreateFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __category : Int
      if (bundle.containsKey("category")) {
        __category = bundle.getInt("category")
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      val __revealPos : IntArray?
      if (bundle.containsKey("revealPos")) {
        __revealPos = bundle.getIntArray("revealPos")
      } else {
        throw IllegalArgumentException("Required argument \"revealPos\" is missing and does not have an android:defaultValue")
      }
      return MapGeochatCreateFragmentArgs(__type, __category, __revealPos)
    }
  }
}
