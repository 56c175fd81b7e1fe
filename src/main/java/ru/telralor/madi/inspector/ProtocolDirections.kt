/*
 * Builds navigation actions from the protocol screen to the protocol and protocol printing
 * activities. Each action passes the fixation id as a Long under the "fixationId" key. Because
 * they are data classes, two actions carrying the same id compare equal.
 */
package ru.telralor.madi.inspector

import android.os.Bundle
import androidx.navigation.NavDirections

class ProtocolDirections private constructor() {
    private data class OpenProtocolActivity(val fixationId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.openProtocolActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("fixationId", this.fixationId)
            return result
        }
    }

    /**
     * Printing uses its own action id but the same argument key, so one fixation id can open
     * either screen.
     */
    private data class OpenProtocolPrintingActivity(val fixationId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.openProtocolPrintingActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("fixationId", this.fixationId)
            return result
        }
    }

    companion object {
        fun openProtocolActivity(fixationId: Long): NavDirections = OpenProtocolActivity(fixationId)

        fun openProtocolPrintingActivity(fixationId: Long): NavDirections =
                OpenProtocolPrintingActivity(fixationId)
    }
}
