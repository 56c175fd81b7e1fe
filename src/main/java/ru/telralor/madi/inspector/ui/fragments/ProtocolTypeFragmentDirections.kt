/*
 * Navigation directions for the protocol type screen. The two activity actions pass the fixation
 * id on to ProtocolDirections. openProtocolFragment builds an action with no arguments for the
 * openProtocolFragment id.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.ProtocolDirections
import ru.telralor.madi.inspector.R

class ProtocolTypeFragmentDirections private constructor() {
  companion object {
    fun openProtocolActivity(fixationId: Long) =
        ProtocolDirections.openProtocolActivity(fixationId)

    fun openProtocolFragment(): NavDirections = ActionOnlyNavDirections(R.id.openProtocolFragment)

    fun openProtocolPrintingActivity(fixationId: Long) =
        ProtocolDirections.openProtocolPrintingActivity(fixationId)
  }
}
