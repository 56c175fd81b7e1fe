/*
 * Reads settings/numbers.json from the app assets once, during construction, and deserializes it
 * with Jackson into a map of NumberPlateOptions by string key.
 */
package ru.telralor.pakpm.data.services

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import ru.telralor.pakpm.data.models.NumberPlateOptions

/**
 * Настройки номерных знаков, загружаемые из assets
 */
class NumberPlateService(context: Context, mapper: ObjectMapper) {
    /**
     * use closes the asset stream even when reading or parsing throws; a missing file or invalid
     * JSON fails construction.
     */
    val settings: Map<String, NumberPlateOptions> = context.resources.assets.open("settings/numbers.json").use {
        val bytes = it.readBytes()
        mapper.readValue(bytes, object : TypeReference<Map<String, NumberPlateOptions>>() {})
    }
}
