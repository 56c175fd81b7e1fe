/*
 * Analytics event that carries only a key, with an empty data map and a readable toString.
 */
package ru.renviria.moshelper.helpers

import java.util.HashMap

open class SimpleEvent(override val key: String) : AnalyticsEvent {
  override val data: Map<String, Any> = HashMap()

  override fun toString(): String {
    return "AnalyticsEvent {key = $key, data = $data }"
  }
}
