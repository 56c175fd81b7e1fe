/*
 * Supplies Koin with a constant String used as the map API key, returned unchanged regardless of
 * scope or parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object MapKitApiKeyDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): String {
        return "YOUR_API_KEY"
    }
}
