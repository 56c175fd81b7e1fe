/*
 * Builds the navigation direction for the help action, with three string arguments that each have
 * a default. With no arguments, the factory yields page "guide", section "help" and a title made
 * of two quote characters.
 */
package ru.renviria.moshelper

import android.os.Bundle
import androidx.navigation.NavDirections

public class ProfileDirections private constructor() {
  private data class OpenHelpFragment(
    public val page: String = "guide",
    public val title: String = "\"\"",
    public val section: String = "help"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.openHelpFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("page", this.page)
      result.putString("title", this.title)
      result.putString("section", this.section)
      return result
    }
  }

  public companion object {
    /**
     * These defaults repeat the data class's defaults, so both must be changed together to keep
     * the same bundle.
     */
    public fun openHelpFragment(
      page: String = "guide",
      title: String = "\"\"",
      section: String = "help"
    ): NavDirections = OpenHelpFragment(page, title, section)
  }
}
