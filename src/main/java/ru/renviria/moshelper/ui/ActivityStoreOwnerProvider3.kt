package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

class ActivityStoreOwnerProvider3(
    private val thisViewModel: ComponentActivity,
) : Function0<a_2> {
    /**
     * Each call goes through a_2.c.a again, and this class caches nothing.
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
