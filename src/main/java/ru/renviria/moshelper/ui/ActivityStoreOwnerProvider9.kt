/*
 * On every invoke, wraps the held ComponentActivity in a ViewModelOwner through
 * ViewModelOwner.from, using it for both arguments, so it can serve as an ownerArg factory.
 */
package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreOwnerProvider9(
    private val thisViewModel: ComponentActivity,
) : Function0<ViewModelOwner> {
    override fun invoke(): ViewModelOwner {
        val companion = ViewModelOwner.Companion
        val activity = thisViewModel
        return companion.from(
            activity,
            activity
        )
    }
}
