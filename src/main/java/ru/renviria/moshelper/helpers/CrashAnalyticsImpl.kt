/*
 * Forwards every CrashAnalytics call unchanged to the FirebaseCrashlytics singleton. It fetches
 * the singleton with getInstance on each call and keeps no state of its own.
 */
package ru.renviria.moshelper.helpers

import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashAnalyticsImpl : CrashAnalytics {
    /**
     * Crashlytics records this as a non-fatal report.
     */
    override fun recordException(ex: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    /**
     * Each overload maps to the Crashlytics setCustomKey for the same value type, so the stored
     * key keeps its type.
     */
    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Boolean) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Double) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Float) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Int) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    override fun setCustomKey(key: String, value: Long) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }
}
