package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import ma.a_2
import ru.telralor.pakpm.data.common.ServerTime

class ServerTimeProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: a_2?,
    private val parametersArg: Function0<*>?,
) : Function0<ServerTime> {
    /**
     * Qualifier and parameters pass through unchanged, null included. The held ComponentCallbacks
     * stays reachable while this provider is referenced.
     */
    override fun invoke(): ServerTime {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up ServerTime with the given qualifier and parameters.
        return t9.a_2.a(callbacks).e().i()
            .g(ServerTime::class, qualifier, parameters)
    }
}
