/*
 * Exposes this fragment's navigation actions by forwarding each one, with its argument unchanged,
 * to the matching InspectorDirections factory.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.navigation.NavDirections

import ru.telralor.madi.inspector.InspectorDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class OffenseTypeFragmentDirections private constructor() {
    companion object {
        /**
         * offensesId can hold one card id or a comma-joined list of ids.
         */
        fun openFixationActivity(offensesId: String): NavDirections =
                InspectorDirections.openFixationActivity(offensesId)

        fun openProtocolActivity(taskId: Long): NavDirections =
                InspectorDirections.openProtocolActivity(taskId)

        fun openProtocolPrintingActivity(taskId: Long): NavDirections =
                InspectorDirections.openProtocolPrintingActivity(taskId)
    }
}
