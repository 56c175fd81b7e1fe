package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

/**
 * Nothing beyond the activity is passed, and the companion a_2.c is read on every call.
 */
class ActivityStoreOwnerProvider13(
    private val thisViewModel: ComponentActivity,
) : Function0<a_2> {
    override fun invoke(): a_2 {
        val companion = a_2.c
        val activity = thisViewModel
        return companion.a(
            activity,
            activity
        )
    }
}
