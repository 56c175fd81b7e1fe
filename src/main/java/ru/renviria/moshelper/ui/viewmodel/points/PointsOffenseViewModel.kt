/*
 * Wraps one offense entry for display. It derives a colour from the entry's offense type, and an
 * arrow icon and tint from its dynamic value: -1 down, +1 up, anything else a dash.
 */
package ru.renviria.moshelper.ui.viewmodel.points

import androidx.lifecycle.MutableLiveData
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.models.PointsDynamics
import ru.telralor.pakpm.shared.extentions.toColor

class PointsOffenseViewModel(val offense: PointsDynamics.OffenseEntry) {
    fun onClick() {
        // Toggles the flag; a null value counts as enabled, so the first toggle turns it false.
        isEnabled.postValue(!(isEnabled.value ?: true))
    }

    val isEnabled = MutableLiveData(true)
    val color: Int = getOffenseColor()

    private fun getOffenseColor(): Int {
        val offenseType = OffenseType.withId(offense.id)
        // Prepends an FF alpha to the type's colour; GREEN is the fallback passed to toColor.
        val colorString = "#FF${offenseType.color}"
        return colorString.toColor(GREEN)
    }

    val dynamicImage: Int = when (offense.dynamic) {
        -1 -> R.drawable.ic_arrow_drop_down_black_24dp
        +1 -> R.drawable.ic_arrow_drop_up_black_24dp
        else -> R.drawable.ic_dash_black_24dp
    }
    val dynamicTint: Int = when (offense.dynamic) {
        -1 -> RED
        +1 -> GREEN
        else -> GRAY
    }

    companion object {

        const val RED = -1762269
        const val GREEN = -14312668
        const val GRAY = -6381922
    }
}
