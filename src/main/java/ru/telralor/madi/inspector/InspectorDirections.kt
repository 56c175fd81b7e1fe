/*
 * Builds navigation actions from the inspector screen to the fixation, protocol and protocol
 * printing activities. Each private data class pairs an action id from R with a fresh Bundle
 * holding its single argument. Callers outside this class can obtain them only through the
 * companion factories.
 */
package ru.telralor.madi.inspector

import android.os.Bundle
import androidx.navigation.NavDirections

class InspectorDirections private constructor() {
    /**
     * The offenses id travels as a String under "offensesId", unlike the Long "fixationId" of the
     * other two actions.
     */
    private data class OpenFixationActivity(val offensesId: String) : NavDirections {
        override fun getActionId(): Int = R.id.openFixationActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("offensesId", this.offensesId)
            return result
        }
    }

    private data class OpenProtocolActivity(val fixationId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.openProtocolActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("fixationId", this.fixationId)
            return result
        }
    }

    private data class OpenProtocolPrintingActivity(val fixationId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.openProtocolPrintingActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("fixationId", this.fixationId)
            return result
        }
    }

    companion object {
        fun openFixationActivity(offensesId: String): NavDirections =
                OpenFixationActivity(offensesId)

        fun openProtocolActivity(fixationId: Long): NavDirections = OpenProtocolActivity(fixationId)

        fun openProtocolPrintingActivity(fixationId: Long): NavDirections =
                OpenProtocolPrintingActivity(fixationId)
    }
}
