/*
 * Builds the navigation actions available from the rating screen. The self-action writes the same
 * four keys that RatingFragmentArgs.fromBundle reads, so the new rating screen receives title,
 * type, district and id. The help action is delegated to ProfileDirections.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R

/**
 * The private constructor leaves the companion functions as the only way to get actions.
 */
class RatingFragmentDirections private constructor() {
    private data class ActionRatingFragmentSelf(
            val title: String,
            val type: String,
            val district: Long,
            val id: Long = 0
    ) : NavDirections {
        /**
         * Pairs the argument Bundle with the self-action's id.
         */
        override fun getActionId() = R.id.action_ratingFragment_self

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("type", this.type)
            result.putLong("district", this.district)
            result.putLong("id", this.id)
            return result
        }
    }

    companion object {
        fun actionRatingFragmentSelf(
                title: String,
                type: String,
                district: Long,
                id: Long = 0
        ): NavDirections = ActionRatingFragmentSelf(title, type, district, id)

        fun openHelpFragment(page: String = "guide", title: String = "\"\"", section: String= "help"): NavDirections =
                ProfileDirections.openHelpFragment(page = page, title = title, section = section)
    }
}
