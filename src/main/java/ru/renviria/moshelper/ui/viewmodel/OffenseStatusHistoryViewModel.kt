/*
 * Wraps one status-history entry for a list row: the date is formatted and the type and both
 * statuses are looked up in SettingsService once, at construction. A tap passes the entry itself
 * to the supplied listener.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.models.OffenseStatusHistory
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.services.SettingsService

class OffenseStatusHistoryViewModel(
    val history: OffenseStatusHistory,
    private val itemSelectedListener: (history: OffenseStatusHistory) -> Unit
) {

    /**
     * Uses the device locale, e.g. "5 March, 14:30" in English; the day is not zero-padded.
     */
    val date = SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(history.date)

    /**
     * Any of these lookups is null when its id is absent from the SettingsService map.
     */
    val offenseType: OffenseType? = SettingsService.offenseTypes[history.type]

    val prevStatus: OffenseStatus? = SettingsService.offenseStatuses[history.prevStatusId]

    val currentStatus: OffenseStatus? = SettingsService.offenseStatuses[history.currentStatusId]

    fun itemSelected(view: View) {
        itemSelectedListener.invoke(history)
    }
}
