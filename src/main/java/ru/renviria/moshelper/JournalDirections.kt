/*
 * Builds navigation directions for two actions, each carrying one offense id as a Long under the
 * "offenseId" argument key. The companion factories are the only way to create them, and they
 * return the private data classes typed as plain NavDirections.
 */
package ru.renviria.moshelper

import android.os.Bundle
import androidx.navigation.NavDirections

public class JournalDirections private constructor() {
  private data class GlobalOffenseFragment(
    public val offenseId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.globalOffenseFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A new Bundle is built on every call, so a caller changing it does not affect this object
      // or later calls.
      result.putLong("offenseId", this.offenseId)
      return result
    }
  }

  private data class OffenseDetailFragmentAction(
    public val offenseId: Long
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.offenseDetailFragmentAction

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("offenseId", this.offenseId)
      return result
    }
  }

  public companion object {
    public fun globalOffenseFragment(offenseId: Long): NavDirections =
        GlobalOffenseFragment(offenseId)

    public fun offenseDetailFragmentAction(offenseId: Long): NavDirections =
        OffenseDetailFragmentAction(offenseId)
  }
}
