package ru.telralor.madi.inspector.utils.extensions

/**
 * Value under [key] compared without regard to case; null when no key matches. If keys differ only
 * in case, the first in the map's iteration order wins, as in ProtocolPrint.
 */
fun <V> Map<String, V>.getIgnoreCase(key: String): V? =
    entries.find { (k) -> k.equals(key, true) }?.value
