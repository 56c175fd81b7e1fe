/*
 * Fetches ServerTime from the Koin instance reached by getKoin on the held ComponentCallbacks
 * whenever it is invoked. The stored qualifier and nullable parameter factory go straight to get,
 * and no result is cached between calls.
 */
package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.data.common.ServerTime
import org.koin.android.ext.android.getKoin

class ServerTimeProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: Qualifier?,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<ServerTime> {
    override fun invoke(): ServerTime {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up ServerTime with the given qualifier and parameters.
        return callbacks.getKoin()
            .get(ServerTime::class, qualifier, parameters)
    }
}
