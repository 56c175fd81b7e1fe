package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

class ActivityStoreOwnerProvider7(
    private val thisViewModel: ComponentActivity,
) : Function0<a_2> {
    /**
     * The return type is w9.a_2, not the ma.a_2 used for qualifiers in the view model providers.
     */
    override fun invoke(): a_2 {
        val companion = a_2.c
        val activity = thisViewModel
        return companion.a(
            activity,
            activity
        )
    }
}
