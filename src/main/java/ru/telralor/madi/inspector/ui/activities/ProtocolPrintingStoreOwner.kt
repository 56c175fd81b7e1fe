package ru.telralor.madi.inspector.ui.activities

import androidx.activity.ComponentActivity

class ProtocolPrintingStoreOwner(

    private val activity: ComponentActivity

) : Function0<w9.a_2> {

    /**
     * ProtocolActivity builds its view model owner the same way, with the activity as both
     * arguments.
     */
    override fun invoke(): w9.a_2 = w9.a_2.c.a(activity, activity)
}
