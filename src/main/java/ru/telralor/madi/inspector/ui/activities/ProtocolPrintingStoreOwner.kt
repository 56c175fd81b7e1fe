/*
 * Builds a ViewModelOwner whose store and state registry are both the given activity, so resolved
 * view models live as long as it does.
 */
package ru.telralor.madi.inspector.ui.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ProtocolPrintingStoreOwner(

    private val activity: ComponentActivity

) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
