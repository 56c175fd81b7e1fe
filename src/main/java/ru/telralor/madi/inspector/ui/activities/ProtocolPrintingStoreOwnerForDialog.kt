package ru.telralor.madi.inspector.ui.activities

import androidx.activity.ComponentActivity

class ProtocolPrintingStoreOwnerForDialog(

    private val activity: ComponentActivity

) : Function0<w9.a_2> {

    /**
     * Builds the same value as ProtocolPrintingStoreOwner from the same activity.
     */
    override fun invoke(): w9.a_2 = w9.a_2.c.a(activity, activity)
}
