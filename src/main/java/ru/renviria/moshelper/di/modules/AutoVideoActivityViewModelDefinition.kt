/*
 * Builds an AutoVideoActivityViewModel for Koin whose only constructor argument is the first
 * caller-supplied parameter; the scope is unused, so at least one parameter must be passed.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel

internal object AutoVideoActivityViewModelDefinition : Function2<Scope, ParametersHolder, AutoVideoActivityViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AutoVideoActivityViewModel {
        return AutoVideoActivityViewModel(p2.get(0))
    }
}
