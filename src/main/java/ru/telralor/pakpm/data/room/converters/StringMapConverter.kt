/*
 * Stores Map<String, String> fields as JSON text in a single column. It uses an ObjectMapper
 * fetched from Koin the first time either conversion runs, so Koin must be started before Room
 * reads or writes such a field.
 */
package ru.telralor.pakpm.data.room.converters

import androidx.room.TypeConverter
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.LazyThreadSafetyMode

class StringMapConverter : KoinComponent {
    /**
     * Resolved lazily so Room can create the converter before any mapper is needed; SYNCHRONIZED
     * makes concurrent first uses share one instance.
     */
    private val mapping: ObjectMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    @TypeConverter
    fun fromStringMap(value: Map<String, String>): String {
        return mapping.writeValueAsString(value)
    }

    @TypeConverter
    @Throws(JsonProcessingException::class)
    fun toStringMap(value: String): Map<String, String> {
        // The anonymous TypeReference keeps the generic type, so Jackson reads values as strings
        // into a Map<String, String>; malformed JSON throws JsonProcessingException.
        return mapping.readValue(
            value,
            object : TypeReference<Map<String, String>>() {}
        )
    }
}
