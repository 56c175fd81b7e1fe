package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

/**
 * Nothing beyond the activity is passed, and the companion ViewModelOwner.Companion is read on every call.
 */
class ActivityStoreOwnerProvider13(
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
