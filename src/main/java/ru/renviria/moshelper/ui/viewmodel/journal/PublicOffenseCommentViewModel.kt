/*
 * Turns one comment item into observable fields for a comment row. These are the author name, a
 * subtitle with level and fixation count, the avatar, a formatted date, and a background that
 * highlights a best answer. Like clicks and user clicks go out as integer ids through optional
 * callbacks, and user clicks are dropped for anonymous authors.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableField

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.network2.models.CommentsItem

class PublicOffenseCommentViewModel(
    val comment: CommentsItem,
    myFix: Boolean = false,
    private val isDarkTheme: Boolean = false,
    private val onAction: ((Int) -> Unit)? = null,
    private val onUserAction: ((Int) -> Unit)? = null
) {

    val offenseCommentUser = ObservableField(comment.name)
    /**
     * Reads as the level, the level word, the fix count and a plural noun, with missing numbers
     * shown as zero.
     */
    val userSubtitle = ObservableField(mapUserSubtitle(comment))
    val userAvatar = ObservableField(comment.picture)
    val commentDate = ObservableField(DateFormatter.format(DateFormatter.parse(comment.date)))
    val bg = ObservableField(mapBackground())
    val isMyFix = ObservableField(myFix)
    val hideDivider = ObservableField(false)

    // Anonymous authors have no name or a name starting with a guillemet
    private fun isAnonymous() = comment.name?.startsWith("«") ?: true

    /**
     * Only a bestAnswer of 1 gets the highlight colour, chosen by theme; any other value,
     * including null, is transparent.
     */
    private fun mapBackground() = when (comment.bestAnswer) {
        1 -> {
            if (isDarkTheme) {
                R.color.journal_item_comment_best_bg_dark
            } else {
                R.color.journal_item_comment_best_bg
            }
        }
        else -> R.color.transparent
    }

    private fun mapCarsAllText(item: CommentsItem?) =
        App.sPluralResources.getPlural(R.plurals.profile_offense_fixations, item?.fixTimes ?: 0)

    private fun mapUserSubtitle(item: CommentsItem?) = when {
        item != null -> "${item.level ?: 0} ${App.sContext.getString(R.string.profile_levels_fragment_level)}, ${item.fixTimes ?: 0} ${mapCarsAllText(item)}"
        else -> ""
    }

    fun onLikeCommentAction() {
        comment.commentId?.toInt()?.let { onAction?.invoke(it) }
    }

    /**
     * Passes the author id, not the comment id, and does nothing when that id is null or the
     * author is anonymous.
     */
    fun onUserClick() {
        comment.id?.toInt()?.let {
            if (!isAnonymous()) {
                onUserAction?.invoke(it)
            }
        }
    }
}
