/*
 * Builds an AutoNumberDetectActivityViewModel for Koin from three caller parameters and three
 * dependencies resolved from the scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel

internal object AutoNumberDetectActivityViewModelDefinition : Function2<Scope, ParametersHolder, AutoNumberDetectActivityViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): AutoNumberDetectActivityViewModel {
        // Caller parameters 0, 1 and 2 fill the first, fifth and sixth slots, and the middle three
        // are resolved from the scope by type.
        return AutoNumberDetectActivityViewModel(
                p2.get(0),
                p1.get(),
                p1.get(),
                p1.get(),
                p2.get(1),
                p2.get(2)
        )
    }
}
