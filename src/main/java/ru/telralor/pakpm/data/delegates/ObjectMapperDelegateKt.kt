/*
 * Creates a delegate, and every instance returns the one shared mapper.
 */
@file:JvmName("ObjectMapperDelegateKt")

package ru.telralor.pakpm.data.delegates

@Suppress("NOTHING_TO_INLINE")
inline fun objectMapper(): ObjectMapperDelegate = ObjectMapperDelegate()
