/*
 * Formats dates as "yyyy-MM-dd HH:mm:ss" in Moscow time, using one formatter that every call
 * shares.
 */
package app.dateutil

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

val Date.formatFullDate: String
    get() = FULL_DATE_FORMAT.format(this)

private val russianLocale = Locale("RU")

private val FULL_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", russianLocale).withTimeZone()

fun SimpleDateFormat.withTimeZone(timeZone: String = "Europe/Moscow"): SimpleDateFormat {
    // Changes the receiver itself rather than a copy, and returns that same instance so calls can
    // be chained.
    this.timeZone = TimeZone.getTimeZone(timeZone)
    return this
}
