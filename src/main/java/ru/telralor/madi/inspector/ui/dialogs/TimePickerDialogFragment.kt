/*
 * Shows a time picker preset to the current hour and minute, in the device's 12- or 24-hour
 * format, and reports the chosen time to the listener passed to the constructor.
 */
package ru.telralor.madi.inspector.ui.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** The listener is not kept across a restore: the recreated dialog (no-arg constructor) sets nothing. */
class TimePickerDialogFragment(val listener: TimePickerDialog.OnTimeSetListener? = null) :
    DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentCalendar = Calendar.getInstance()
        // HOUR_OF_DAY gives 0–23, the range TimePickerDialog expects whatever the display format.
        val hour = currentCalendar[Calendar.HOUR_OF_DAY]
        val minute = currentCalendar[Calendar.MINUTE]
        return TimePickerDialog(
            activity,
            listener,
            hour,
            minute,
            DateFormat.is24HourFormat(activity)
        )
    }
}
