package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

class ActivityStoreOwnerProvider15(
    private val thisViewModel: ComponentActivity,
) : Function0<a_2> {
    /**
     * The result comes from the companion object a_2.c, never from an instance field of this
     * class.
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
