/*
 * Builds a MapFragmentViewModel for Koin entirely from scope dependencies; caller parameters are
 * ignored.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import ru.telralor.pakpm.data.di.mapQualifier

internal object MapFragmentViewModelDefinition : Function2<Scope, ParametersHolder, MapFragmentViewModel>{
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): MapFragmentViewModel {
        // The third argument is resolved under mapQualifier, so it selects a qualified definition
        // rather than the default one for its type.
        return MapFragmentViewModel(
            p1.get(),
            p1.get(),
            p1.get(mapQualifier),
            p1.get()
        )
    }
}
