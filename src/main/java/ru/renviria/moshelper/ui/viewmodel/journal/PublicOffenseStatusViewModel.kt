/*
 * Turns the offense's numeric status into a displayed status and color through SettingsService. A
 * click reports that status's title through onAction.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableField
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.Tracker
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.data.services.SettingsService

class PublicOffenseStatusViewModel(
    val offense: PublicOffense,
    private val onAction: ((String) -> Unit)? = null
) {

    val offenseStatus = ObservableField<OffenseStatus?>()
    /**
     * Starts grey, the color for a null status; init replaces it only when the offense has a
     * status.
     */
    val offenseStatusColor = ObservableField(mapOffenseStatusColor(null))

    init {
        // The elvis branch runs only when status is null: it shows the status with id 8 under a
        // blank title and leaves the color grey.
        offense.status?.apply {
            if (toInt() == 3) {
                Tracker.Event.FEED_FIXATION_VIEW.track()
            }

            val mappedStatus = mapOffenseStatus(this)
            val color = mapOffenseStatusColor(mappedStatus)

            offenseStatus.set(mappedStatus)
            offenseStatusColor.set(color)
        } ?: offenseStatus.set(OffenseStatus.withId(8)?.apply { title = "" })
    }

    private fun mapOffenseStatus(status: Int) = SettingsService.offenseStatuses[status]

    private fun mapOffenseStatusColor(status: OffenseStatus?): Int {
        val resources = App.sContext.resources
        return status?.run { resources.getColor(OffenseStatus.getStatusColor(state)) }
            ?: resources.getColor(R.color.grey_500)
    }

    fun onClick() {
        offenseStatus.get()?.apply {
            onAction?.invoke(this.title)
        }
    }
}
