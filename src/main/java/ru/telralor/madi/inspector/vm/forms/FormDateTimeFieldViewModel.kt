/*
 * Holds a date and/or time as a digit string that the platform pickers fill in. The value can also
 * come from a draft or mirror another date-time field while autocomplete is on. Picking a date
 * writes day, month and year, and if the field's time option is "true" it then opens a time picker
 * with this object as listener. The time picker's result is appended to the date or replaces the
 * value.
 */
package ru.telralor.madi.inspector.vm.forms

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.ui.dialogs.TimePickerDialogFragment

class FormDateTimeFieldViewModel(
    field: ProtocolForm.Field,
    val fragmentManager: FragmentManager
) : BaseFormFieldViewModel(field), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    val value = MediatorLiveData<String?>()

    override val valueLiveData: LiveData<*>? get() = value

    override fun copyValue(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormDateTimeFieldViewModel) return

        value.value = dependencyViewModel.value.value
    }

    override fun setDraftValue(value: Any?, id: Any?) {
        if (value is String && !this.isDrafted) {
            this.isDrafted = true
            this.value.value = value
        }
    }

    /**
     * Same pattern as the checkbox field: duplicate flags are skipped and the field is disabled
     * while mirroring. Switching autocomplete off clears the value to null instead of restoring a
     * default.
     */
    override fun setAutocompleteDependency(dependencyViewModel: BaseFormFieldViewModel) {
        if (dependencyViewModel !is FormDateTimeFieldViewModel) return

        var previousValue = false
        value.addSource(isAutocompleteEnabled) {
            if (it == previousValue) return@addSource
            previousValue = it!!

            isEnabled.value = !it

            if (it) {
                copyValue(dependencyViewModel)
            } else {
                value.value = null
            }
        }
        value.addSource(dependencyViewModel.value) {
            if (isAutocompleteEnabled.value == true) {
                copyValue(dependencyViewModel)
            }
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // month is zero-based, so it is shifted by one and zero-padded. Day 5 with month index 2
        // gives "0503" followed by the four-digit year.
        value.value = "${if (day < 10) "0$day" else day.toString()}" +
                "${if (month < 9) "0${month + 1}" else (month + 1).toString()}$year"

        // A null options or time value compares as not equal, so no time picker opens.
        if (field.options?.time.equals("true")) {
            TimePickerDialogFragment(this)
                .show(fragmentManager, "TimePicker")
        }
    }

    override fun onTimeSet(view: TimePicker?, hour: Int, minute: Int) {
        val mHour = if (hour < 10) "0${hour}" else hour.toString()
        val mMinute = if (minute < 10) "0${minute}" else minute.toString()

        // Hour 9 and minute 7 give "0907". This is appended to the current date string when the
        // date option is "true", and otherwise replaces the value.
        value.value = if (field.options?.date.equals("true")) {
            "${value.value}$mHour$mMinute"
        } else {
            "$mHour$mMinute"
        }
    }
}
