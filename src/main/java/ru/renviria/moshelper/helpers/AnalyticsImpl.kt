/*
 * Logs each event to the FirebaseAnalytics instance for the given context. The key becomes the
 * event name, and the data map is converted with toBundle.
 */
package ru.renviria.moshelper.helpers

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsImpl(context: Context) : Analytics {
    private val analytics = FirebaseAnalytics.getInstance(context)
    override fun send(event: AnalyticsEvent) {
        analytics.logEvent(event.key, event.data.toBundle())
    }
}
