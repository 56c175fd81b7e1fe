/*
 * Stores an InspectorProfileResponse as JSON in SharedPreferences via the given ObjectMapper and
 * serves it back through property delegation. The key is the explicit key or else the delegated
 * property's name. After the first successful parse, reads return the in-memory copy without
 * touching preferences.
 */
package ru.telralor.madi.inspector.services

import android.content.SharedPreferences
import androidx.core.content.edit
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.telralor.pakpm.data.network2.models.inspector.InspectorProfileResponse

class InspectorProfileDelegate(
    private val preferences: SharedPreferences,
    private val key: String? = null,
    private val defaultValue: InspectorProfileResponse? = null,
    private val mapper: ObjectMapper
) : ReadWriteProperty<Any, InspectorProfileResponse?> {

    /**
     * Updated by setValue and by a successful parse; a null here means the next read consults
     * preferences.
     */
    private var memoryValue: InspectorProfileResponse? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): InspectorProfileResponse? {
        return memoryValue ?: try {
            val string = preferences.getString(key ?: property.name, null)
            if (string == null) defaultValue
            else mapper.readValue(string, InspectorProfileTypeRef()).also { memoryValue = it }
        } catch (t: Throwable) {
            defaultValue
        }
    }

    /**
     * The edit block is applied when the lambda returns, so the memory copy changes before the
     * stored string does.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: InspectorProfileResponse?) {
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
