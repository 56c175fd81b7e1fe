package ru.renviria.moshelper.ui.fragments

import android.content.ComponentCallbacks
import ma.a_2
import ru.renviria.moshelper.services.CoarseLocationService

class CoarseLocationInjection(
    private val thisInject: ComponentCallbacks,
    private val qualifier: a_2?,
    private val parameters: (() -> Nothing)?
) : kotlin.jvm.functions.Function0<ru.renviria.moshelper.services.CoarseLocationService> {
    /**
     * Resolves a new lookup on every call, passing qualifier and parameters through unchanged;
     * null means none was given.
     */
    override fun invoke(): CoarseLocationService =
        t9.a_2.a(thisInject).e().i().g<CoarseLocationService>(CoarseLocationService::class, qualifier, parameters)
}
