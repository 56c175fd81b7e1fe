/*
 * Builds a GeochatViewModel for Koin from the first caller parameter plus two dependencies
 * resolved by type from the scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel

internal object GeochatViewModelDefinition : Function2<Scope, ParametersHolder, GeochatViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): GeochatViewModel {
        // Parameter 0 comes first to match the constructor order.
        return GeochatViewModel(
                p2.get(0),
                p1.get(),
                p1.get()
        )
    }
}
