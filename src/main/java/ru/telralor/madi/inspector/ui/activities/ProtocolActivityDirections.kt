/*
 * Lists the navigation actions reachable from the protocol activity. Each one delegates to
 * InspectorDirections, which is where their destinations and arguments are defined.
 */
package ru.telralor.madi.inspector.ui.activities

import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.InspectorDirections

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class ProtocolActivityDirections private constructor() {
  companion object {
    fun openFixationActivity(offensesId: String): NavDirections =
        InspectorDirections.openFixationActivity(offensesId)

    fun openProtocolActivity(VarFixationId: Long): NavDirections =
        InspectorDirections.openProtocolActivity(VarFixationId)

    fun openProtocolPrintingActivity(VarFixationId: Long): NavDirections =
        InspectorDirections.openProtocolPrintingActivity(VarFixationId)
  }
}
