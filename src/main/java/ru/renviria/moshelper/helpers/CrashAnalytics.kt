/*
 * Records exceptions and attaches typed key-value pairs to crash reports; CrashAnalyticsImpl
 * passes each call to Firebase Crashlytics.
 */
package ru.renviria.moshelper.helpers

interface CrashAnalytics {
    fun recordException(ex: Throwable)
    fun setCustomKey(key: String, value: String)
    fun setCustomKey(key: String, value: Boolean)
    fun setCustomKey(key: String, value: Double)
    fun setCustomKey(key: String, value: Float)
    fun setCustomKey(key: String, value: Int)
    fun setCustomKey(key: String, value: Long)
}
