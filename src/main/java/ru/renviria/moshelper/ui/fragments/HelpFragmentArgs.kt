/*
 * Holds the three string arguments of the help screen and converts them to and from a Bundle under
 * the keys "page", "title" and "section". An absent key falls back to the same defaults the
 * constructor uses: "guide", a title made of two quote characters, and "help".
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class HelpFragmentArgs(
  val page: String = "guide",
  val title: String = "\"\"",
  val section: String = "help"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("page", this.page)
    result.putString("title", this.title)
    result.putString("section", this.section)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HelpFragmentArgs {
      bundle.setClassLoader(HelpFragmentArgs::class.java.classLoader)
      val __page : String
      // A key that is present but holds null throws IllegalArgumentException; only a key that is
      // absent takes the default.
      if (bundle.containsKey("page")) {
        __page = bundle.getString("page") ?:
            throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
      } else {
        __page = "guide"
      }
      val __title : String
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title") ?:
            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      } else {
        __title = "\"\""
      }
      val __section : String
      if (bundle.containsKey("section")) {
        __section = bundle.getString("section") ?:
            throw IllegalArgumentException("Argument \"section\" is marked as non-null but was passed a null value.")
      } else {
        __section = "help"
      }
      return HelpFragmentArgs(__page, __title, __section)
    }
  }
}
