/*
 * Loads the offense catalogue from the bundled offenses.json asset once, at construction, and then
 * answers lookups against it: offenses by string id through a nested search, and protocols by
 * integer id.
 */
package ru.telralor.madi.inspector.services

import android.content.Context

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import ru.telralor.madi.inspector.models.Offenses

class OffensesService(
    context: Context,
    mapper: ObjectMapper
) {
    val cards = context.resources.assets.open("offenses.json").use {
        mapper.readValue(it.readBytes(), object : TypeReference<Offenses>() {})
    }

    /**
     * This search checks each card before its children, so the first match in document order wins;
     * null comes back only after the whole tree has been searched.
     */
    private fun findOffenseFromList(id: String, list: List<Offenses.Card>): Offenses.Card? {
        list.forEach {
            if (it.id == id) return it

            if (it.offenses.isNotEmpty()) {
                findOffenseFromList(id, it.offenses)?.let { card ->
                    return card
                }
            }
        }

        return null
    }

    fun findOffense(id: String) = findOffenseFromList(id, cards.offenses)

    fun findProtocol(id: Int) = cards.protocols.firstOrNull { it.id == id }
}
