/*
 * Builds an AutoPhotoActivityViewModel for Koin from two scope-resolved dependencies and one
 * caller parameter.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel

internal object AutoPhotoActivityViewModelDefinition : Function2<Scope, ParametersHolder, AutoPhotoActivityViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): AutoPhotoActivityViewModel {
        // The first two arguments are looked up by type in the scope, and caller parameter 0 goes
        // last.
        return AutoPhotoActivityViewModel(
                p1.get(),
                p1.get(),
                p2.get(0)
        )
    }
}
