/*
 * Defines one operation, sending an AnalyticsEvent; AnalyticsImpl forwards it to Firebase
 * Analytics.
 */
package ru.renviria.moshelper.helpers

interface Analytics {
    fun send(event: AnalyticsEvent)
}
