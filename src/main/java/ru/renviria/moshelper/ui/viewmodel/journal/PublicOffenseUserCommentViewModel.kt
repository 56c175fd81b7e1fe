/*
 * Holds the owner's comment and an icon for a journal item. Purpose 2 gets the comment background
 * with the icon hidden; any other purpose gets a transparent background with the icon shown.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableField
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.models.PublicOffense

class PublicOffenseUserCommentViewModel(
    val offense: PublicOffense,
    private val icon: Int
) {

    val offenseUserComment = ObservableField<String?>(offense.ownerComment)
    val bg = ObservableField(
        when (offense.purpose) {
            2 -> R.color.journal_item_comment_bg
            else -> R.color.transparent
        }
    )
    val iconVisible = ObservableField(
        when (offense.purpose) {
            2 -> false
            else -> true
        }
    )
    val offenseIcon = ObservableField(icon)
}
