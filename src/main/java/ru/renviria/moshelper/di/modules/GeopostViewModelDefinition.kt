/*
 * Builds a GeopostViewModel for Koin: caller parameter 0 becomes the first constructor argument,
 * and one dependency is resolved by type from the scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel

internal object GeopostViewModelDefinition : Function2<Scope, ParametersHolder, GeopostViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): GeopostViewModel {
        return GeopostViewModel(
                p2.get(0),
                p1.get()
        )
    }
}
