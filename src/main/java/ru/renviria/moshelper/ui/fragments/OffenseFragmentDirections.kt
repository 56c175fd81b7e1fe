/*
 * Builds the navigation actions that leave the offense screen: a local action to journal search
 * that carries an offense id and a query, and two global actions whose construction is handed to
 * JournalDirections.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R

class OffenseFragmentDirections private constructor() {
  /**
   * It is private, so callers receive it only as NavDirections through the factory below.
   */
  private data class ActionOffenseFragmentToJournalSearchFragment(
    val offenseId: Long = 0L,
    val query: String = ""
  ) : NavDirections {
    override fun getActionId(): Int =
      R.id.action_offenseFragment_to_journalSearchFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys are always written, so when the caller passes nothing the destination still
        // gets 0 and an empty query.
        result.putLong("offenseId", this.offenseId)
        result.putString("query", this.query)
        return result
      }
  }

  companion object {
    fun actionOffenseFragmentToJournalSearchFragment(offenseId: Long = 0L, query: String = ""):
        NavDirections = ActionOffenseFragmentToJournalSearchFragment(offenseId, query)

    fun globalOffenseFragment(offenseId: Long): NavDirections =
        JournalDirections.globalOffenseFragment(offenseId)

    fun offenseDetailFragmentAction(offenseId: Long): NavDirections =
        JournalDirections.offenseDetailFragmentAction(offenseId)
  }
}
