/*
 * Supplies Koin with the user-agent String from Utils.getUserAgent, which is called again on each
 * invocation of this definition.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.util.Utils

internal object UserAgentDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): String {
        return Utils.getUserAgent()
    }
}
