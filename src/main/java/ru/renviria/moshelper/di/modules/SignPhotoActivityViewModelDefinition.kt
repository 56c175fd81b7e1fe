/*
 * Builds a SignPhotoActivityViewModel for Koin from the first caller-supplied parameter alone; the
 * scope is unused, so a parameter must be supplied.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel

internal object SignPhotoActivityViewModelDefinition : Function2<Scope, ParametersHolder, SignPhotoActivityViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): SignPhotoActivityViewModel {
        return SignPhotoActivityViewModel(p2.get(0))
    }
}
