package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import w9.a_2

/**
 * The output depends only on the stored activity, because invoke() takes no parameters.
 */
class ActivityStoreOwnerProvider11(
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
