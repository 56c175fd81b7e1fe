/*
 * Jackson-mapped offense status record. Its companion maps status codes to colour resources and
 * looks up a status by id in SettingsService.offenseStatuses.
 */
package ru.telralor.pakpm.data.models

import androidx.annotation.ColorRes
import com.fasterxml.jackson.annotation.JsonProperty
import ru.telralor.pakpm.data.R
import ru.telralor.pakpm.data.services.SettingsService

class OffenseStatus
{
    companion object
    {
        // Codes -1, 1, 2 and 3 each have their own colour; any other code, including 0, gets the
        // default colour.
        @ColorRes
        fun getStatusColor(status: Int) =
            when (status)
            {
                -1 -> R.color.journal_item_state_uploading
                1 -> R.color.journal_item_state_checking
                2 -> R.color.primary
                3 -> R.color.journal_item_state_impugned
                else -> R.color.journal_item_state_default
            }

        fun withId(id: Int): OffenseStatus
        {
            val statuses = SettingsService.offenseStatuses

            // An unknown id yields a new OffenseStatus with id 0, state 0 and an empty title; it
            // is not added to the map.
            return if (statuses.containsKey(id)) statuses[id]!! else OffenseStatus()
        }
    }

    @JsonProperty("_id")
    var id: Int = 0

    @JsonProperty("state")
    var state: Int = 0

    @JsonProperty("title")
    var title: String = ""
}
