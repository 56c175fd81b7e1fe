/*
 * Wraps one dictionary record held as a map, and reads its key, its display value or any other
 * field by name through getIgnoreCase.
 */
package ru.telralor.madi.inspector.models

import ru.telralor.madi.inspector.utils.extensions.getIgnoreCase

data class DictionaryEntity(
    val data: Map<String, Any?>,
    private val keyFieldName: String,
    private val valueField: String
) {
    fun getField(name: String): Any? = data.getIgnoreCase(name)

    val keyField: Any? get() = data.getIgnoreCase(keyFieldName)

    fun getValueField(): Any? = data.getIgnoreCase(valueField)

    /**
     * Prints as the value field, so a missing value shows as the text null.
     */
    override fun toString(): String = getValueField().toString()
}
