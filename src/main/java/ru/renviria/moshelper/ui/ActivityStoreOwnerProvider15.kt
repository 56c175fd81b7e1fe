package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreOwnerProvider15(
    private val thisViewModel: ComponentActivity,
) : Function0<ViewModelOwner> {
    /**
     * The result comes from the companion object ViewModelOwner.Companion, never from an instance field of this
     * class.
     */
    override fun invoke(): ViewModelOwner {
        val companion = ViewModelOwner.Companion
        val activity = thisViewModel
        return companion.from(
            activity,
            activity
        )
    }
}
