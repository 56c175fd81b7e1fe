/*
 * Builds the NavDirections objects for the navigation actions that leave the journal screen. Each
 * private data class pairs one fixed action id with arguments that it packs into a Bundle under
 * string keys, and the receiving destination must read those keys by the same names. Callers can
 * only reach these through the companion factories, because the classes and the outer constructor
 * are private. Two factories hand off to JournalDirections for shared actions, and one returns an
 * argument-less ActionOnlyNavDirections. Because they are data classes, two directions with equal
 * arguments compare equal.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.renviria.moshelper.JournalDirections
import ru.renviria.moshelper.R

/**
 * The private constructor means the class is never instantiated, so it serves only as a namespace
 * for its companion.
 */
class JournalFragmentDirections private constructor() {
    private data class ActionJournalFragmentToOffenseFragment(val offenseId: Long) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_journalFragment_to_offenseFragment
        }

        override fun getArguments(): Bundle {
            // Each call builds a new Bundle, so changing one result never affects another.
            val result = Bundle()
            result.putLong("offenseId", this.offenseId)
            return result
        }
    }

    private data class ActionJournalFragmentToOffenseDetailFragment(val offenseId: Long) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_journalFragment_to_offense_detail_fragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("offenseId", this.offenseId)
            return result
        }
    }

    /**
     * With the defaults, a call with no arguments opens search with offense id 0 and an empty
     * query. Both keys are still written, so the destination always receives them.
     */
    private data class ActionJournalFragmentToOffenseSearchFragment(val offenseId: Long = 0L, val query: String = "") : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_journalFragment_to_offenseSearchFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("offenseId", this.offenseId)
            result.putString("query", this.query)
            return result
        }
    }

    /**
     * Only section has a default, "help"; page and title must be given and all three are written
     * as strings.
     */
    private data class ActionJournalFragmentToHelpFragment(val page: String, val title: String, val section: String = "help") : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_journalFragment_to_helpFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("page", this.page)
            result.putString("title", this.title)
            result.putString("section", this.section)
            return result
        }
    }

    /**
     * Both values go into the Bundle as Ints under the keys "id" and "mutuality".
     */
    private data class ActionJournalFragmentToFriendProfileFragment(val id: Int, val mutuality: Int) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_journalFragment_to_friendProfileFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("id", this.id)
            result.putInt("mutuality", this.mutuality)
            return result
        }
    }

    companion object {
        fun actionJournalFragmentToHelpFragment(page: String, title: String, section: String = "help"): NavDirections {
            return ActionJournalFragmentToHelpFragment(page, title, section)
        }

        fun actionJournalFragmentToOffenseSearchFragment(offenseId: Long = 0L, query: String = ""): NavDirections {
            return ActionJournalFragmentToOffenseSearchFragment(offenseId, query)
        }

        fun actionJournalFragmentToFriendProfileFragment(id: Int, mutuality: Int): NavDirections {
            return ActionJournalFragmentToFriendProfileFragment(id, mutuality)
        }

        fun actionJournalFragmentToOffenseDetailFragment(offenseId: Long): NavDirections {
            return ActionJournalFragmentToOffenseDetailFragment(offenseId)
        }

        fun actionJournalFragmentToOffenseFragment(offenseId: Long): NavDirections {
            return ActionJournalFragmentToOffenseFragment(offenseId)
        }

        /**
         * This action sends only the action id, with no arguments.
         */
        fun actionJournalFragmentToOffenseTypeSelectionActivity(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_journalFragment_to_offenseTypeSelectionActivity)
        }

        /**
         * This factory and the one below hand off to JournalDirections, so their action ids and
         * argument keys are defined there.
         */
        fun globalOffenseFragment(offenseId: Long): NavDirections {
            return JournalDirections.globalOffenseFragment(offenseId)
        }

        fun offenseDetailFragmentAction(offenseId: Long): NavDirections {
            return JournalDirections.offenseDetailFragmentAction(offenseId)
        }
    }
}
