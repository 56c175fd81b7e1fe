/*
 * Each invocation asks ViewModelOwner.from for an owner and gives it the stored activity twice;
 * nothing is cached, and the result fits any () -> ViewModelOwner parameter such as ownerArg.
 */
package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner

class ActivityStoreOwnerProvider11(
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
