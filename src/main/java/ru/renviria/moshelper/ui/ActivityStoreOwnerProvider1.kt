package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

class ActivityStoreOwnerProvider1(
    private val thisViewModel: ComponentActivity,
) : Function0<a_2> {
    override fun invoke(): a_2 {
        val companion = a_2.c
        val activity = thisViewModel
        // The same activity fills both arguments, and no separate owner is supplied.
        return companion.a(
            activity,
            activity
        )
    }
}
