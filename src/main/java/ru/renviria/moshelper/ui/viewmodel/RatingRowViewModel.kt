/*
 * Prepares one rating row for binding. It looks up the row's top offense type in SettingsService,
 * italicises the whole name when nameHidden is set, and shows value, or the car count when value
 * is empty. onSelected forwards to the optional callback and does nothing when that callback is
 * null, as it is for leader rows.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View

import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.models.RatingResponse
import ru.telralor.pakpm.data.services.SettingsService

open class RatingRowViewModel(val row: RatingResponse.Row, val isOdd: Boolean, private val onSelected: (() -> Unit)?) {

    //region Properties
    val topOffenseType = SettingsService.offenseTypes[row.topOffense]
    val nameSpannable = SpannableString(row.name)
    val ratingValue = if(row.value.isEmpty()) { "${row.cars}" } else { row.value }
//endregion

    //region Init
    init
    {
        if(row.nameHidden)
        {
            nameSpannable.setSpan(StyleSpan(Typeface.ITALIC), 0, row.name.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
//endregion

    fun onSelected(view: View) {
        this.onSelected?.invoke()
    }

}
