/*
 * Exposes two navigation actions for protocol screens, each delegating to ProtocolDirections with
 * the given protocol id; the private constructor leaves only the companion functions callable.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.ProtocolDirections

class ProtocolFragmentDirections private constructor() {
    companion object {
        fun openProtocolActivity(protocolId: Long): NavDirections {
            return ProtocolDirections.openProtocolActivity(protocolId)
        }
        fun openProtocolPrintingActivity(protocolId: Long): NavDirections {
            return ProtocolDirections.openProtocolPrintingActivity(protocolId)
        }
    }
}
