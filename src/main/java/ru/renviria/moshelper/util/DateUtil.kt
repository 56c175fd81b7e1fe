package ru.renviria.moshelper.util

import java.util.Calendar
import java.util.Date

/**
 * True when both dates fall on the same calendar day in the default time zone.
 */
fun isSameDay(first: Date, second: Date): Boolean {
    val a = Calendar.getInstance().apply { time = first }
    val b = Calendar.getInstance().apply { time = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}

fun isToday(date: Date): Boolean = isSameDay(date, Date())

fun isYesterday(date: Date): Boolean =
    isSameDay(date, Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time)

@JvmName("isTodayDate")
fun Date.isToday(): Boolean = isToday(this)

@JvmName("isYesterdayDate")
fun Date.isYesterday(): Boolean = isYesterday(this)
