/*
 * Crash-reporting abstraction in which the typed key overloads attach context values and
 * recordException submits a throwable; CrashAnalyticsImpl backs it with Firebase.
 */
package ru.telralor.pakpm.data.models

interface CrashAnalytics {
    fun setCustomKey(key: String, value: Boolean)
    fun setCustomKey(key: String, value: Double)
    fun setCustomKey(key: String, value: Float)
    fun setCustomKey(key: String, value: Int)
    fun setCustomKey(key: String, value: Long)
    fun setCustomKey(key: String, value: String)
    fun recordException(ex: Throwable)

}
