/*
 * Supplies the launching Intent's extras as a Bundle each time it is invoked. It throws
 * IllegalStateException when either the Intent or its extras are null.
 */
package ru.telralor.madi.inspector.ui.activities

import android.app.Activity
import android.os.Bundle

class ProtocolPrintingArgsBundle(

    private val activity: Activity

) : Function0<Bundle> {

    override fun invoke(): Bundle {
        val activityIntent = activity.intent
        return if (activityIntent != null) activityIntent.extras ?: throw IllegalStateException("Activity $activity has null extras in $activityIntent")
        else throw IllegalStateException("Activity $activity has a null Intent")
    }
}
