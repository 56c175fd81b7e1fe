/*
 * Publishes the page's field view models whose isVisible is true, keeping their original order. It
 * rebuilds the whole list whenever any field's visibility changes; a null visibility counts as
 * hidden.
 */
package ru.telralor.madi.inspector.vm.forms.livedata

import androidx.lifecycle.MediatorLiveData
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel

class PageItemsLiveData(
    val icon: String,
    val type: String,
    val fields: List<BaseFormFieldViewModel>
) : MediatorLiveData<List<BaseFormFieldViewModel>>() {
    init {
        for (f in fields) {
            addSource(f.isVisible) {
                update()
            }
        }
        update()
    }

    private fun update() {
        val v = fields.filter { it.isVisible.value == true }
        value = v
    }
}
