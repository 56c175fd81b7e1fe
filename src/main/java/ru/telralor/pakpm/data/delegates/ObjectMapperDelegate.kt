/*
 * Gives every property that uses this delegate the same Jackson ObjectMapper, built once in the
 * companion. The mapper handles Kotlin classes, ignores unknown JSON fields and turns JSON nulls
 * into empty values through setters. It reads dates with the same pattern as DateFormatter's
 * server format.
 */
package ru.telralor.pakpm.data.delegates

import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ObjectMapperDelegate: ReadOnlyProperty<Any, ObjectMapper> {
    override fun getValue(thisRef: Any, property: KProperty<*>): ObjectMapper
            = sObjectMapper

    @Suppress("DEPRECATION")
    private companion object {
        @JvmStatic
        private val sObjectMapper = ObjectMapper()
            .registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.AS_EMPTY))
            .setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()))
    }
}
