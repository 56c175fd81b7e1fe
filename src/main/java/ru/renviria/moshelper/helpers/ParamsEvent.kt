/*
 * Analytics event whose data map is built from the given key-value pairs.
 */
package ru.renviria.moshelper.helpers

open class ParamsEvent(key: String, vararg params: Pair<String, Any>) : SimpleEvent(key) {
  override val data: Map<String, Any> = params.toMap()
}
