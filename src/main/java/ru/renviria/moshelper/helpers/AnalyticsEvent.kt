/*
 * An analytics event: its key names the event, and data holds the parameters that AnalyticsImpl
 * converts to a Bundle.
 */
package ru.renviria.moshelper.helpers

interface AnalyticsEvent {
  val key: String
  val data: Map<String, Any>
}
