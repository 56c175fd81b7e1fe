/*
 * Turns a geochat comment into display fields computed once at construction. When the comment is
 * anonymous, it replaces the author's name and ignores clicks on the author.
 */
package ru.renviria.moshelper.ui.viewmodel

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.isToday
import ru.renviria.moshelper.util.isYesterday
import ru.telralor.pakpm.data.models.GeochatObject

open class GeochatCommentViewModel(comment: GeochatObject.Comment) {

    private val authorId: Long = comment.author.id

    val avatar: String = comment.author.picture

    val username: String = if (comment.nameIsHidden) {
        App.sContext.getString(R.string.dialog_map_geochat_anonymous)
    } else {
        comment.author.name
    }

    val message = comment.message

    val date = getDate(comment = comment)

    val nameIsHidden = comment.nameIsHidden

    /**
     * Defaults to a no-op, so onClick does nothing until a listener is assigned.
     */
    var clickListener: (Long) -> Unit = {}

    fun onClick() {
        if (!nameIsHidden) clickListener(authorId)
    }

    private fun getDate(comment: GeochatObject.Comment): String {
        // The timestamp is treated as seconds, e.g. 1700000000 becomes 1700000000000 ms.
        val date = Date(comment.dateTimestamp.toLong() * 1000)
        // Today shows only the time, yesterday shows the time after a fixed prefix, and older
        // dates show day, month name and time in the default locale.
        val result = when {
            date.isToday() -> {
                SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
            }
            date.isYesterday() -> {
                SimpleDateFormat("Вчера HH:mm", Locale.getDefault()).format(date)
            }
            else -> {
                SimpleDateFormat("d MMMM HH:mm", Locale.getDefault()).format(date)
            }
        }

        return result
    }
}
