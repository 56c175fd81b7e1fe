/*
 * Drives a segmented choice field built from parallel option values and labels. selectedSegment
 * holds the chosen value-label pair and value emits its label. A selection comes from the field
 * default, matched by key, from a draft, matched by label, or from another segmented field while
 * autocomplete is on.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.telralor.madi.inspector.models.ProtocolForm

class FormSegmentedViewModel(field: ProtocolForm.Field) : BaseFormFieldViewModel(field) {

    val segments = mapSegments()
    val selectedSegment = MutableLiveData<Map.Entry<String, String>?>()
    val value = MediatorLiveData<String>().also {
        // Emits the segment's label, not its key, and null when nothing is selected.
        it.addSource(selectedSegment) { selectedSegmentEntry ->
            it.value = selectedSegmentEntry?.value
        }

        val defaultSegmentKey = field.default?.toString()
        if (!defaultSegmentKey.isNullOrEmpty()) {
            selectedSegment.value = findSegmentWithKey(defaultSegmentKey)
        }
    }

    private fun findSegmentWithKey(key: String): Map.Entry<String, String>? {
        return segments.entries.find { key == it.key }
    }

    private fun findSegmentWithValue(value: String): Map.Entry<String, String>? {
        return segments.entries.find { value == it.value }
    }

    private fun mapSegments(): MutableMap<String, String> {
        val segments = mutableMapOf<String, String>()
        val values = field.options?.values
        val labels = field.options?.labels

        // Either list missing or empty yields no segments.
        if (values.isNullOrEmpty() || labels.isNullOrEmpty()) return segments

        // Pairs by index and stops at the shorter list, e.g. values [a, b, c] with labels [X, Y]
        // give {a=X, b=Y}; a repeated value keeps its later label.
        values.forEachIndexed { index, value ->
            if (index >= labels.size) {
                return segments
            }

            segments[value] = labels[index]
        }

        return segments
    }

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel is FormSegmentedViewModel) {
            selectedSegment.value = dependencyViewModel.selectedSegment.value
        }
    }

    override val valueLiveData get() = value

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormSegmentedViewModel) return

        // Last seen autocomplete state, used to skip repeated notifications
        var previousValue = false

        // Unlike the dropdown, turning autocomplete off only unlocks the field and keeps the
        // current selection.
        value.addSource(isAutocompleteEnabled) { autocompleteEnabled ->
            if (autocompleteEnabled == previousValue) return@addSource

            previousValue = autocompleteEnabled
            isEnabled.value = !autocompleteEnabled

            if (autocompleteEnabled) {
                copyValue(dependencyViewModel)
            }
        }

        value.addSource(dependencyViewModel.value) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }

    override fun setDraftValue(draftValue: Any?, keyValue: Any?) {
        // Non-String drafts don't use up the single draft attempt; the first String one does, even
        // when no label matches.
        if (draftValue !is String || isDrafted) {
            return
        }

        isDrafted = true
        val segment = findSegmentWithValue(draftValue) ?: return
        selectedSegment.value = segment
    }
}
