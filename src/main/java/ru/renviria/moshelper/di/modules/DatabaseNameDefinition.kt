/*
 * Supplies Koin with the constant String "moshelper" as the database name, independent of scope
 * and parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object DatabaseNameDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): String {
        return "moshelper"
    }
}
