/*
 * Backs a single-line text input. It derives the Android input type and maximum length from the
 * field options, and keeps the entered text in a MediatorLiveData seeded from the field default.
 * After setAutocompleteDependency is called, the base class autocomplete flag decides whether the
 * text tracks another text field or text area and whether the user may edit it.
 */
package ru.telralor.madi.inspector.vm.forms

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.telralor.madi.inspector.models.ProtocolForm

class FormTextFieldViewModel(
    field: ProtocolForm.Field
) : BaseFormFieldViewModel(field) {
    val maxLength: Int? = field.options?.maxLength
    /**
     * Unknown or missing types fall back to capitalised plain text; "email" adds the email
     * variation to that same combination.
     */
    val inputType: Int = when (field.options?.type) {
        "number" -> InputType.TYPE_CLASS_NUMBER
        "phone" -> InputType.TYPE_CLASS_PHONE
        "email" -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                InputType.TYPE_CLASS_TEXT
        else -> InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or
                InputType.TYPE_CLASS_TEXT
    }

    val text: MediatorLiveData<String?> = MediatorLiveData()

    init {
        text.value = field.default?.toString()
    }

    override val valueLiveData: LiveData<*>?
        get() = text

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        val value: LiveData<*>? = dependencyViewModel.valueLiveData
        if (value == null) {
            return
        }
        // Non-String values such as numbers or booleans are not copied, so the current text stays;
        // a null value clears it.
        if (value.value == null || value.value is String) {
            text.value = value.value as String?
        }
    }

    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormTextFieldViewModel && dependencyViewModel !is FormTextAreaViewModel) {
            return
        }
        var enabled = false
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
        // Dependency changes are copied only while autocomplete is on, and MediatorLiveData
        // forwards them only while text itself is observed.
        text.addSource(dependencyViewModel.valueLiveData!!) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }

    override fun setDraftValue(value: Any?, options: Any?) {
        if (value is String && !isDrafted) {
            isDrafted = true
            text.value = value
        }
    }
}
