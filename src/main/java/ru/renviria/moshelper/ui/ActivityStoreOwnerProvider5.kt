package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

/**
 * A strong reference to the activity is kept for as long as this provider exists.
 */
class ActivityStoreOwnerProvider5(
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
