/*
 * Holds a multi-line field's text in a MediatorLiveData seeded from the field default, and can
 * make it mirror another text field or text area. The base class supplies isAutocompleteEnabled,
 * isEnabled and isDrafted. setAutocompleteDependency wires them so that switching autocomplete
 * toggles editing and copies or clears the text.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.telralor.madi.inspector.models.ProtocolForm

class FormTextAreaViewModel(
    field: ProtocolForm.Field
) : BaseFormFieldViewModel(field) {

    val text: MediatorLiveData<String?> = MediatorLiveData()

    init {
        text.value = field.default?.toString()
    }

    val maxLength = field.options?.maxLength

    override val valueLiveData: LiveData<*>?
        get() = text

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        val value: LiveData<*>? = dependencyViewModel.valueLiveData
        if (value == null) {
            return
        }
        if (value.value == null || value.value is String) {
            text.value = value.value as String?
        }
    }

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormTextFieldViewModel && dependencyViewModel !is FormTextAreaViewModel) {
            return
        }
        var enabled = false
        // enabled starts false, so an initial false emission is skipped; only real switches
        // disable editing and copy or clear the text.
        text.addSource(isAutocompleteEnabled) { value ->
            if (value == enabled) {
                return@addSource
            }
            enabled = value
            isEnabled.value = !value
            if (value) {
                copyValue(dependencyViewModel)
            } else {
                text.value = null
            }
        }
        // The !! holds because both accepted dependency types return their text here.
        text.addSource(dependencyViewModel.valueLiveData!!) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }

    override fun setDraftValue(value: Any?, options: Any?) {
        // Only the first String draft is applied; later drafts and non-String values are ignored.
        if (value is String && !isDrafted) {
            isDrafted = true
            text.value = value
        }
    }
}
