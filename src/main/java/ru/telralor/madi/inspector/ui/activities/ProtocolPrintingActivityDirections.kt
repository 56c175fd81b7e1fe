/*
 * Offers three navigation actions for the protocol printing screen. Each one passes its argument
 * unchanged to the matching factory in InspectorDirections, and the private constructor leaves
 * only the companion functions usable.
 */
package ru.telralor.madi.inspector.ui.activities

import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.InspectorDirections

class ProtocolPrintingActivityDirections private constructor() {
  companion object {
    fun openFixationActivity(offensesId: String): NavDirections =
        InspectorDirections.openFixationActivity(offensesId)

    fun openProtocolActivity(fixationId: Long): NavDirections =
        InspectorDirections.openProtocolActivity(fixationId)

    fun openProtocolPrintingActivity(fixationId: Long): NavDirections =
        InspectorDirections.openProtocolPrintingActivity(fixationId)
  }
}
