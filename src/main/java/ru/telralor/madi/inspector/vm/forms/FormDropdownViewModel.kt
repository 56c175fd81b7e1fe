/*
 * Drives a dropdown form field: entries come from the inspector service's dictionary, the picked
 * entry lives in selectedEntity, and value mirrors its string form. A selection is set from the
 * field default, from a draft, or copied from another dropdown while autocomplete is on; value's
 * sources run only while value is observed.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.telralor.madi.inspector.models.DictionaryEntity
import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.services.InspectorService

class FormDropdownViewModel(
        field: ProtocolForm.Field,
        private val inspectorService: InspectorService
) : BaseFormFieldViewModel(field) {

    /**
     * Must stay above value, whose initializer searches this list for the default.
     */
    val dictionary = loadDictionary()
    val selectedEntity = MutableLiveData<DictionaryEntity>()
    val value = MediatorLiveData<String>().also { valueLiveData ->
        valueLiveData.addSource(selectedEntity) { setFieldValue(it) }

        val defaultValue = field.default?.toString()
        if (!defaultValue.isNullOrEmpty()) {
            selectedEntity.value = dictionary.firstOrNull { defaultValue.equals(it.toString(), true) }
        }
    }

    private fun loadDictionary(): List<DictionaryEntity> {
        return inspectorService.getDictionary(field.dictionary ?: "")
                .map { entity ->
                    val labels = field.options?.labels
                    val values = field.options?.values

                    // This return leaves loadDictionary itself, so missing labels make the whole
                    // dictionary empty, not just this entry.
                    if (labels.isNullOrEmpty()) {
                        return listOf()
                    }

                    val label = labels[0]
                    val itemValue = if (values.isNullOrEmpty()) "" else values[0]
                    // Each entry gets the same first label and first value; with no values, the
                    // label serves as the key field.
                    val keyField = if (itemValue.isEmpty()) label else itemValue

                    DictionaryEntity(entity, keyField, label)
                }
    }

    private fun setFieldValue(dictionaryEntity: DictionaryEntity?) {
        value.value = dictionaryEntity?.toString()
    }

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel is FormDropdownViewModel) {
            selectedEntity.value = dependencyViewModel.selectedEntity.value
        }
    }

    fun getAdditionalValue(): LiveData<*>? {
        return field.options?.additionalValue?.let { key ->
            val entity = selectedEntity.value
            // A one-off snapshot of the current entry, not a live stream; null when no
            // additionalValue key is configured.
            return MutableLiveData(entity?.getField(key))
        }
    }

    /**
     * Built anew on each read, so it holds the key field at that moment and never updates.
     */
    override val idLiveData get() = MutableLiveData(selectedEntity.value?.keyField)

    override val valueLiveData get() = value

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormDropdownViewModel) return

        // Last seen autocomplete state, used to skip repeated notifications
        var previousValue = false

        // previousValue starts false, so an initial false is skipped; turning autocomplete on
        // locks the field and copies the selection, turning it off unlocks it and clears the
        // selection via postValue.
        value.addSource(isAutocompleteEnabled) { autocompleteEnabled ->
            if (autocompleteEnabled == previousValue) return@addSource

            previousValue = autocompleteEnabled
            isEnabled.value = !autocompleteEnabled

            if (autocompleteEnabled) {
                copyValue(dependencyViewModel)
            } else {
                selectedEntity.postValue(null)
            }
        }

        // While autocomplete is on, every change in the other dropdown's value re-copies its
        // selection.
        value.addSource(dependencyViewModel.value) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }

    override fun setDraftValue(draftValue: Any?, keyValue: Any?) {
        if (isDrafted) {
            return
        }

        // Set before any matching, so only the first call applies, even when nothing matches.
        isDrafted = true

        if (keyValue != null) {
            // A key match wins; otherwise a String draft is matched case-insensitively, e.g. abc
            // selects an entry shown as ABC.
            val selected = dictionary.firstOrNull { keyValue == it.keyField }
            if (selected != null) {
                selectedEntity.value = selected
                return
            }
        }

        if (draftValue !is String) {
            return
        }

        val selected = dictionary.firstOrNull { draftValue.equals(it.toString(), true) }
        if (selected != null) {
            selectedEntity.value = selected
        }
    }
}
