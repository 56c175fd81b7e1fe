/*
 * Builds NavDirections for leaving the search screen. The two global actions delegate to
 * JournalDirections. The local action to the offense screen puts only the offense id into its
 * arguments Bundle. Because the constructor is private, the companion functions are the only way
 * to get these directions.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R

class JournalSearchFragmentDirections private constructor() {
    private data class ActionJournalSearchFragmentToOffenseFragment(
        val offenseId: Long
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_journalSearchFragment_to_offenseFragment
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("offenseId", this.offenseId)
                return result
            }
    }

    companion object {
        fun globalOffenseFragment(offenseId: Long) =
                JournalDirections.globalOffenseFragment(offenseId)

        fun offenseDetailFragmentAction(offenseId: Long) =
                JournalDirections.offenseDetailFragmentAction(offenseId)

        /**
         * Returns the private data class typed as NavDirections, which is what
         * JournalSearchFragment passes to navigate.
         */
        fun actionJournalSearchFragmentToOffenseFragment(offenseId: Long): NavDirections =
                ActionJournalSearchFragmentToOffenseFragment(offenseId)
    }
}
