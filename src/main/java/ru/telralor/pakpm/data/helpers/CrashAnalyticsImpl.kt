/*
 * Forwards custom crash keys and caught exceptions to Firebase Crashlytics, implementing the
 * CrashAnalytics interface. Each call fetches the shared Crashlytics instance instead of caching
 * it, so the class keeps no state of its own and needs no setup order.
 */
package ru.telralor.pakpm.data.helpers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.telralor.pakpm.data.models.CrashAnalytics

class CrashAnalyticsImpl : CrashAnalytics{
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

    override fun setCustomKey(key: String, value: String) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value)
    }

    /**
     * Sends a non-fatal report and does not rethrow, so the caller carries on after the call.
     */
    override fun recordException(ex: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(ex)
    }
}
