/*
 * Property delegate that stores a ProfileResponse in SharedPreferences as a JSON string written by
 * the given Jackson mapper. It uses key, or the property name when key is null. A successful read
 * or any write fills an in-memory copy, so later reads skip parsing.
 */
package ru.renviria.moshelper.util.preferences

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.telralor.pakpm.data.network2.models.ProfileResponse

class JsonObjectPreference(private val preferences: SharedPreferences,
        private val key: String? = null,
        private val default: ProfileResponse? = null,
        private val mapper: ObjectMapper) : ReadWriteProperty<Any, ProfileResponse?> {

    /**
     * Null means nothing is cached, so a stored null is never cached and every such read goes back
     * to preferences.
     */
    private var memoryValue: ProfileResponse? = null

    /**
     * Returns default when the key is missing or when reading or parsing throws. A failed parse is
     * not cached and is retried on the next read.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): ProfileResponse? {
        return memoryValue ?: try {
            val value = preferences.getString(key ?: property.name, null)
            if (value == null) {
                default
            } else {
                val result = mapper.readValue(value, object : TypeReference<ProfileResponse>() {})
                memoryValue = result
                result
            }
        } catch (t: Throwable) {
            default
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: ProfileResponse?) {
        val editor = preferences.edit()
        // Set before apply(), so reads see the new value at once even though apply writes
        // asynchronously. A null value removes the key instead of storing JSON.
        memoryValue = value
        if (value == null) {
            editor.remove(key ?: property.name)
        } else {
            editor.putString(key ?: property.name, mapper.writeValueAsString(value))
        }
        editor.apply()
    }

}
