/*
 * Navigation directions for the settings screen. Each function passes its argument unchanged to
 * the matching InspectorDirections action for the fixation, protocol or protocol printing
 * activity.
 */
package ru.telralor.madi.inspector.ui.fragments

import ru.telralor.madi.inspector.InspectorDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun openFixationActivity(offensesId: String) =
        InspectorDirections.openFixationActivity(offensesId)

    fun openProtocolActivity(fixationId: Long) =
        InspectorDirections.openProtocolActivity(fixationId)

    fun openProtocolPrintingActivity(fixationId: Long) =
        InspectorDirections.openProtocolPrintingActivity(fixationId)
  }
}
