/*
 * Builds navigation actions for the fixation screen. One is a plain action to the photo fragment.
 * The other goes to the protocol activity and carries the fixation id as a Long under the
 * "fixationId" argument key.
 */
package ru.telralor.madi.inspector

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FixationDirections private constructor() {
    private data class OpenProtocolActivity(val fixationId: Long) : NavDirections {
        override fun getActionId(): Int = R.id.openProtocolActivity

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("fixationId", this.fixationId)
            return result
        }
    }

    companion object {
        fun openPhotoFragment(): NavDirections = ActionOnlyNavDirections(R.id.openPhotoFragment)

        fun openProtocolActivity(fixationId: Long): NavDirections =
                OpenProtocolActivity(fixationId)
    }
}
