/*
 * Holds a Boolean checkbox value that starts from the field's default, or false if that default is
 * not a Boolean. It can mirror another checkbox's value while autocomplete is on. While mirroring,
 * the field is disabled, and switching autocomplete off restores the default.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.telralor.madi.inspector.models.ProtocolForm

class FormCheckboxViewModel(
    field: ProtocolForm.Field
) : BaseFormFieldViewModel(field) {

    private val defaultValue = field.default as? Boolean ?: false
    val value: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { it.value = defaultValue }

    override val valueLiveData: LiveData<*>? get() = value

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormCheckboxViewModel) return

        value.value = dependencyViewModel.value.value
    }

    override fun setDraftValue(value: Any?, id: Any?) {
        if (value is Boolean && !this.isDrafted) {
            this.isDrafted = true
            this.value.value = value
        }
    }

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormCheckboxViewModel) return

        var previousValue = false
        // previousValue drops repeated flags, so the initial false is ignored and the field keeps
        // its value until autocomplete is first switched on. MediatorLiveData observes its sources
        // only while value has an active observer.
        value.addSource(isAutocompleteEnabled) {
            if (it == previousValue) return@addSource
            previousValue = it!!

            isEnabled.value = !it

            if (it) {
                copyValue(dependencyViewModel)
            } else {
                value.value = defaultValue
            }
        }
        // While autocomplete is on, every change to the dependency is copied here.
        value.addSource(dependencyViewModel.value) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }
}
