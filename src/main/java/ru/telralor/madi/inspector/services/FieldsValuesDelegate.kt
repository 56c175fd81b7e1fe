/*
 * Persists a string-keyed map of field values as JSON in SharedPreferences through the given
 * ObjectMapper, keyed by key or else the property name. A parsed value is cached in memory and
 * served on later reads. Writing null removes the stored entry.
 */
package ru.telralor.madi.inspector.services

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FieldsValuesDelegate(
    private val preferences: SharedPreferences,
    private val key: String? = null,
    private val defaultValue: Map<String, Any?>? = null,
    private val mapper: ObjectMapper
) : ReadWriteProperty<Any, Map<String, Any?>?> {

    /**
     * While null, reads fall through to preferences, and a missing key returns defaultValue.
     */
    private var memoryValue: Map<String, Any?>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, Any?>? {
        return memoryValue ?: try {
            val string = preferences.getString(key ?: property.name, null)
            if (string == null) defaultValue
            else mapper.readValue(string, FieldsValuesTypeRef()).also { memoryValue = it }
        } catch (t: Throwable) {
            defaultValue
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<String, Any?>?) {
        preferences.edit {
            memoryValue = value
            if (value == null) {
                remove(key ?: property.name)
            } else {
                putString(key ?: property.name, mapper.writeValueAsString(value))
            }
        }
    }
}
