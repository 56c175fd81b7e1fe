/*
 * Turns a journal date into display text, either a full timestamp for one item or a header for a
 * group of items. Both helpers test today first, then yesterday, and otherwise fall back to an
 * absolute date, so a date from today never reaches the yesterday check.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.renviria.moshelper.util.isToday
import ru.renviria.moshelper.util.isYesterday

interface IJournalViewModel {

    companion object {
        /**
         * The Cyrillic "в" is not a pattern letter, because SimpleDateFormat reserves only ASCII
         * letters, so it is printed as it stands between the date and the time.
         */
        private const val DATE_FORMAT = "d MMMM yyyy в HH:mm"
        private const val TODAY_FORMAT = "Сегодня, d MMMM в HH:mm"
        private const val YESTERDAY_FORMAT = "Вчера, d MMMM в HH:mm"
        private const val GROUP_DATE_FORMAT = "d MMMM yyyy"
        /**
         * These two patterns contain no ASCII letters, so formatting returns the word unchanged
         * whatever the date is.
         */
        private const val GROUP_TODAY_FORMAT = "Сегодня"
        private const val GROUP_YESTERDAY_FORMAT = "Вчера"

        /**
         * A null date gives an empty string. Month names follow the device's default locale.
         */
        fun getFormattedDate(date: Date?): String {
            if (date == null) return ""
            val calendar = Calendar.getInstance()
            calendar.time = date
            val format = when {
                isToday(date) -> TODAY_FORMAT
                isYesterday(date) -> YESTERDAY_FORMAT
                else -> DATE_FORMAT
            }
            return SimpleDateFormat(format, Locale.getDefault()).format(date)
        }

        fun getGroupFormattedDate(date: Date?): String {
            if (date == null) return ""
            val calendar = Calendar.getInstance()
            calendar.time = date
            val format = when {
                isToday(date) -> GROUP_TODAY_FORMAT
                isYesterday(date) -> GROUP_YESTERDAY_FORMAT
                else -> GROUP_DATE_FORMAT
            }
            return SimpleDateFormat(format, Locale.getDefault()).format(date)
        }
    }
}
