/*
 * Presents one line of information about a public offense: its text, its icon and a resolved
 * colour. A more-icon is shown only when an action callback is supplied, and clicking passes the
 * current text to that callback.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.content.res.Resources

import androidx.databinding.ObservableField

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.network2.models.PublicOffense

class PublicOffenseInfoViewModel(
    val offense: PublicOffense,
    info: String,
    icon: Int,
    colorRes: Int? = null,
    private val onAction: ((String) -> Unit)? = null
) {

    val offenseStatus = ObservableField<OffenseStatus>()
    val offenseInfoColor = ObservableField(mapOffenseStatusColor(colorRes))
    val offenseInfo = ObservableField(info)
    val offenseIcon = ObservableField(icon)
    val iconMoreVisability = ObservableField(onAction != null)

    /**
     * Turns the colour resource into a colour value, falling back to grey_500 when no resource is
     * given.
     */
    private fun mapOffenseStatusColor(colorRes: Int?): Int {
        val resources: Resources = App.sContext.resources
        return colorRes?.let {
            resources.getColor(it)
        } ?: resources.getColor(R.color.grey_500)
    }

    fun onClick() {
        offenseInfo.get()?.let {
            onAction?.invoke(it)
        }
    }
}
