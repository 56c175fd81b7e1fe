/*
 * Caches each KClass's Java class name in a concurrent map, computing and storing it on first
 * lookup.
 */
package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val nameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.nameOf(): String {
    return nameCache[this] ?: computeName()
}

fun KClass<*>.computeName(): String = java.name.also {
    nameCache[this] = it
}
