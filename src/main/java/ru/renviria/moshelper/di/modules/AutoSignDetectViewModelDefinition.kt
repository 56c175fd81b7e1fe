/*
 * Supplies Koin with a new AutoSignDetectViewModel on each invocation, without consulting the
 * scope or any passed parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel

internal object AutoSignDetectViewModelDefinition : Function2<Scope, ParametersHolder, AutoSignDetectViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): AutoSignDetectViewModel {
        return AutoSignDetectViewModel()
    }
}
