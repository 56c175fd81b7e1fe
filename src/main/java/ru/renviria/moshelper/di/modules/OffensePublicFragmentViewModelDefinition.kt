/*
 * Builds an OffensePublicFragmentViewModel for Koin from two scope-resolved dependencies followed
 * by the first caller parameter.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel

internal object OffensePublicFragmentViewModelDefinition : Function2<Scope, ParametersHolder, OffensePublicFragmentViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): OffensePublicFragmentViewModel {
        // Caller parameter 0 lands in the third slot, so at least one parameter must be supplied
        // when this ViewModel is requested.
        return OffensePublicFragmentViewModel(
            p1.get(),
            p1.get(),
            p2.get(0)
        )
    }
}
