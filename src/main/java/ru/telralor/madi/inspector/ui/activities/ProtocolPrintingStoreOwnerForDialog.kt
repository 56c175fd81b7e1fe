/*
 * Builds a ViewModelOwner from the given activity as both store and state registry, exactly as
 * ProtocolPrintingStoreOwner does.
 */
package ru.telralor.madi.inspector.ui.activities

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ViewModelOwner

class ProtocolPrintingStoreOwnerForDialog(

    private val activity: ComponentActivity

) : Function0<ViewModelOwner> {

    override fun invoke(): ViewModelOwner = ViewModelOwner.from(activity, activity)
}
