/*
 * Builds a PddTestActivityViewModel for Koin, placing caller parameter 0 between two dependencies
 * resolved by type from the scope, so at least one parameter must be passed.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel

internal object PddTestActivityViewModelDefinition : Function2<Scope, ParametersHolder, PddTestActivityViewModel>{
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PddTestActivityViewModel {
        return PddTestActivityViewModel(
            p1.get(),
            p2.get(0),
            p1.get()
        )
    }
}
