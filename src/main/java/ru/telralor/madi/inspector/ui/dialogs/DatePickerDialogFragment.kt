package ru.telralor.madi.inspector.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** The listener is not kept across a restore: the recreated dialog (no-arg constructor) sets nothing. */
class DatePickerDialogFragment(val listener: DatePickerDialog.OnDateSetListener? = null) :
    DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentCalendar = Calendar.getInstance()
        val year = currentCalendar[Calendar.YEAR]
        val month = currentCalendar[Calendar.MONTH]
        val day = currentCalendar[Calendar.DAY_OF_MONTH]
        // Calendar months are zero-based, as DatePickerDialog expects, so the month passes through
        // unchanged and the dialog opens on today.
        return DatePickerDialog(requireContext(), listener, year, month, day)
    }
}
