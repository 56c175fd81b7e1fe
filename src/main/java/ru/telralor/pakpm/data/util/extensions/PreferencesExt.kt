/*
 * Builds property delegates that each read and write one SharedPreferences entry, keyed by the
 * given key or else the property's name. Primitive and string delegates read straight from the
 * preferences with a default, and all writes go through the androidx edit block. jsonObject also
 * converts values with a Jackson ObjectMapper and keeps the last parsed or written value in
 * memory, so later reads skip parsing until that value becomes null.
 */
package ru.telralor.pakpm.data.util.extensions

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Reified T lets the anonymous TypeReference keep the full generic type, such as List<Foo>, for
 * Jackson to parse into.
 */
inline fun <reified T> SharedPreferences.jsonObject(
    mapper: ObjectMapper,
    defaultValue: T? = null,
    key: String? = null
) = object : ReadWriteProperty<Any, T?> {
    // Shared by getValue and setValue of this one delegate instance; null means not yet loaded or
    // cleared.
    private var memoryValue: T? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        var value = memoryValue
        if (value == null) {
            // Only a value parsed from the preferences is cached; the default is not
            value = try {
                val string = getString(key ?: property.name, null)
                if (string == null)
                    defaultValue
                else
                    mapper.readValue(string, object : TypeReference<T>() {}).also { memoryValue = it }
            } catch (ignored: Throwable) {
                defaultValue
            }
        }
        return value
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        // edit applies its changes asynchronously by default, but the cache is updated at once, so
        // reads through this delegate see the new value right away.
        edit {
            memoryValue = value
            // Setting null clears both the cache and the stored key, so the next read returns
            // defaultValue.
            if (value == null) {
                remove(key ?: property.name)
            } else {
                putString(key ?: property.name, mapper.writeValueAsString(value))
            }
        }
    }
}

fun SharedPreferences.boolean(defaultValue: Boolean = false, key: String? = null) =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            getBoolean(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit { putBoolean(key ?: property.name, value) }
        }
    }

fun SharedPreferences.int(defaultValue: Int = 0, key: String? = null) =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            getInt(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit { putInt(key ?: property.name, value) }
        }
    }

fun SharedPreferences.long(defaultValue: Long = 0L, key: String? = null) =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long =
            getLong(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            edit { putLong(key ?: property.name, value) }
        }
    }

fun SharedPreferences.string(defaultValue: String? = null, key: String? = null) =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            getString(key ?: property.name, defaultValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            edit {
                // Null removes the key rather than storing it, so later reads return defaultValue.
                if (value == null) {
                    remove(key ?: property.name)
                } else {
                    putString(key ?: property.name, value)
                }
            }
        }
    }

fun SharedPreferences.stringSet(defaultValue: Set<String> = emptySet(), key: String? = null) =
    object : ReadWriteProperty<Any, Set<String>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
            getStringSet(key ?: property.name, defaultValue) ?: emptySet()

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
            edit { putStringSet(key ?: property.name, value) }
        }
    }
