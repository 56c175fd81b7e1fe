/*
 * Wraps one protocol form field with observable visibility, enablement, autocomplete and error
 * state, plus shared validation. Subclasses expose their value through valueLiveData, and the base
 * class reads only that. setErrors runs validate and turns the result into an error message.
 * Optional minValue and maxValue bound the value after both sides are converted to epoch
 * milliseconds.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import logging.ErrorLogger

import java.util.Date

import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.shared.livedata.AuditorLiveData

abstract class BaseFormFieldViewModel(val field: ProtocolForm.Field) {

    /**
     * Subclasses set this on the first accepted draft value, so later drafts are ignored.
     */
    var isDrafted: Boolean = false

    val isVisible = AuditorLiveData(true)
    val isEnabled = AuditorLiveData(true)
    val isAutocompleteEnabled = AuditorLiveData(false)
    val label = field.label
    val placeholder = field.placeholder
    val error = MutableLiveData<String?>(null)
    var minValue: LiveData<*>? = null
    var maxValue: LiveData<*>? = null

    open val valueLiveData: LiveData<*>? get() = null
    open val idLiveData: LiveData<*>? get() = null

    protected open fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {}

    open fun setDraftValue(value: Any?, id: Any?) {}

    open fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {}

    /**
     * Fields without a value, hidden fields and disabled fields always pass. Only String values
     * are checked against the regex and the bounds.
     */
    fun validate(): Boolean {
        val valueLiveData = valueLiveData ?: return true
        if (isVisible.value != true || isEnabled.value != true) return true

        val value = valueLiveData.value
        val validation = field.validation

        var isValidRegex = true
        var isValidMinValue = true
        var isValidMaxValue = true

        if (value is String) {
            // containsMatchIn accepts a match anywhere in the text, not only a full match.
            isValidRegex = validation?.regexp?.toRegex()?.containsMatchIn(value) ?: true
            maxValue?.let { max ->
                val mills = value.parseMills()
                if (mills != null) {
                    val maxMills = max.value.parseMills()
                    // The maximum is exclusive: a value of 1000 ms with a max of 1000 ms fails.
                    // The minimum below is inclusive.
                    if (maxMills != null && mills >= maxMills) {
                        isValidMaxValue = false
                    }
                }
            }
            minValue?.let { min ->
                val mills = value.parseMills()
                if (mills != null) {
                    val minMills = min.value.parseMills()
                    if (minMills != null && mills < minMills) {
                        isValidMinValue = false
                    }
                }
            }
        }

        if (!isValidRegex || !isValidMaxValue || !isValidMinValue) return false

        // Optional fields pass once the format checks pass. A mandatory Int always counts as
        // filled.
        return if (field.mandatory == true) {
            when (value) {
                is String -> value.isNotEmpty()
                is Int -> true
                else -> value != null
            }
        } else true
    }

    /**
     * postValue delivers later on the main thread, so error may still hold the old message right
     * after this returns.
     */
    fun setErrors() {
        when {
            validate() -> {
                error.postValue(null)
            }
            // Null or empty values get the required-field message. Any other failure gets the
            // field's failure text, or a generic format message if it has none.
            valueLiveData?.value == null || (
                    valueLiveData?.value is String &&
                            valueLiveData?.value.toString().isEmpty()
                    ) -> {
                error.postValue("Поле обязательно для заполнения")
            }
            else -> {
                error.postValue(field.validation?.failure ?: "Неправильный формат ввода данных")
            }
        }
    }

    // Converts a date, a date string or a number to epoch milliseconds
    private fun Any?.parseMills() = try {
        when (this) {
            is String -> DateFormatter.parse(this)?.time
            is Date -> this.time
            is Long -> this
            is Float, is Double -> (this as Number).toLong()
            is Int -> this.toLong()
            else -> null
        }
    } catch (e: Exception) {
        // Input that fails to parse is logged and treated as null, which skips that bound check.
        ErrorLogger.e(e)
        null
    }
}
