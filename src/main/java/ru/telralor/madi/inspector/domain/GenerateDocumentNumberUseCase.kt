/*
 * Builds document numbers from three parts: the device number, today's date as ddMMyy, and a
 * sequence that starts again each calendar day. For example, with deviceNumber 7 the third call on
 * a day gives "7-<ddMMyy>-3". The sequence and the day it belongs to are kept in private shared
 * preferences, so numbering continues across restarts.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.util.extensions.long

class GenerateDocumentNumberUseCase(
    context: Context,
    private val inspectorService: InspectorService,
) : BaseUseCase() {

    private val prefs = context.getSharedPreferences("document_number_generator", Context.MODE_PRIVATE)
    private var counterDateTimestamp by prefs.long(0L, "counter_date_timestamp")
    private var counter by prefs.long(0L, "counter")

    // счётчик документов, сбрасывается при смене дня
    private val trueCounter: Long
        get() {
            val calendar = Calendar.getInstance()
            val counterDate = Calendar.getInstance()
            calendar.time = Date()
            counterDate.time = Date(counterDateTimestamp)
            // Both day of year and year are compared, so the same day a year later still resets.
            // The initial stored timestamp of 0 also counts as another day, so the first use
            // starts from 1.
            if ((calendar.get(Calendar.DAY_OF_YEAR) != counterDate.get(Calendar.DAY_OF_YEAR))
                || (calendar.get(Calendar.YEAR) != counterDate.get(Calendar.YEAR))
            ) {
                counterDateTimestamp = Date().time
                counter = 0L
            }
            // Every read of this property increments and persists the counter, so each read uses
            // up a number.
            counter += 1L
            return counter
        }

    fun generate(): String {
        val dateFormat = SimpleDateFormat("ddMMyy", Locale.getDefault())
        val date = dateFormat.format(Date())
        return "${inspectorService.deviceNumber}-${date}-$trueCounter"
    }
}
