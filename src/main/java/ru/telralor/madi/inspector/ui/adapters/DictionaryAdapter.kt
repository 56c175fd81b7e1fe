/*
 * Shows DictionaryEntity values through an ArrayAdapter and remembers one selected entry, which
 * callers set either directly or by list position.
 */
package ru.telralor.madi.inspector.ui.adapters

import android.content.Context
import android.widget.ArrayAdapter
import ru.telralor.madi.inspector.models.DictionaryEntity

class DictionaryAdapter(
    context: Context,
    resource: Int,
    values: List<DictionaryEntity>
) :
    ArrayAdapter<DictionaryEntity>(context, resource, values) {

    var selectedItem: DictionaryEntity? = null

    fun selectItem(item: DictionaryEntity?) {
        if (selectedItem != item) {
            selectedItem = item
        }
    }

    /**
     * The position is resolved to an entry through getItem, and that entry goes through the same
     * selection path as a direct value.
     */
    fun selectItem(index: Int) {
        selectItem(getItem(index))
    }
}
