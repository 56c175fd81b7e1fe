/*
 * Formats Date values as display, debug, time-only and server strings, and parses strings back
 * into dates. The display formats are fixed to the GMT+3 zone, while the server format and the
 * parse patterns use the device's default zone. Each formatter is one shared instance held by the
 * object. Null or empty input gives an empty string when formatting and null when parsing.
 */
package ru.telralor.pakpm.data.common

import android.annotation.SuppressLint
import logging.ErrorLogger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

@SuppressLint("ConstantLocale")
object DateFormatter {
    private val timeZone = TimeZone.getTimeZone("GMT+3")

    private val defaultFormat =
            SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault()).apply {
                timeZone = DateFormatter.timeZone
            }

    private val debugFormat =
            SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).apply {
                timeZone = DateFormatter.timeZone
            }

    /**
     * No zone is set here, so both the wall-clock fields and the offset written by Z follow the
     * device's default zone. parseFromServer reads with this same instance.
     */
    private val serverFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

    fun formatForServer(dateTime: Date): String {
        return serverFormat.format(dateTime)
    }

    private val timeFormat =
            SimpleDateFormat("HH:mm", Locale.getDefault()).apply {
                timeZone = DateFormatter.timeZone
            }

    fun formatForDebug(date: Date): String {
        return debugFormat.format(date)
    }


    fun formatOnlyTime(dateTime: Date): String {
        return timeFormat.format(dateTime)
    }

    private val relativeFormat =
            SimpleDateFormat("d MMMM в HH:mm", Locale.getDefault()).apply {
                timeZone = DateFormatter.timeZone
            }

    @JvmStatic
    fun format(date: Date?): String {
        return date?.let { defaultFormat.format(it) }.orEmpty()
    }

    /**
     * Compares calendar year and day-of-year with today and with a calendar moved back one day.
     * Because add rolls the year, on 1 January the previous 31 December still counts as yesterday.
     */
    @JvmStatic
    fun relativeFormat(date: Date?): String {
        if (date == null) return ""

        val object_date = Calendar.getInstance().apply { time = date }

        val today = Calendar.getInstance()

        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }

        // For older dates, each space followed by three or more word characters keeps only the
        // first three, so a month name such as January becomes Jan. The single-letter word and the
        // two-digit hour before the colon are too short to match and stay as they are.
        return when {
            object_date.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    object_date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) -> {
                //Сообщение пришло сегодня
                "Сегодня " + timeFormat.format(date)
            }
            object_date.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    object_date.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR) -> {
                //Сообщение пришлось вчера
                "Вчера " + timeFormat.format(date)
            }
            else -> {
                //Сообщение пришло раньше, сокращаем месяц до 3 символов
                relativeFormat.format(date)
                    .replace(Regex(" (\\w{3})\\w*"),
                            " $1")
            }
        }
    }

    @Suppress("SimpleDateFormat")
    fun parse(dateStr: String?): Date? {
        // Patterns go from most to least detailed because parse accepts a matching prefix and
        // ignores the rest. Trying dd.MM.yyyy first would silently drop the time from a dd.MM.yyyy
        // HH:mm string. If all four patterns fail, the string is logged and null is returned.
        return if (dateStr.isNullOrEmpty()) {
            null
        } else {
            try {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateStr)
            } catch (e: Throwable) {
                try {
                    SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault()).parse(dateStr)
                } catch (e: Throwable) {
                    try {
                        SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).parse(dateStr)
                    } catch (e: Throwable) {
                        try {
                            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(dateStr)
                        } catch (e: Throwable) {
                            ErrorLogger.logFormatted("Unknown date format: %s", dateStr)
                            null
                        }
                    }
                }
            }
        }
    }

    fun parseFromServer(dateStr: String?): Date? {
        return if (dateStr.isNullOrEmpty()) {
            null
        } else {
            try {
                serverFormat.parse(dateStr)
            } catch (e: Exception) {
                ErrorLogger.e(e)
                null
            }
        }
    }
}
