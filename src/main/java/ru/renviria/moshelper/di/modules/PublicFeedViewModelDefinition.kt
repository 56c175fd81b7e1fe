/*
 * Builds a PublicFeedViewModel for Koin from a single dependency resolved by type from the scope;
 * caller parameters are ignored.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.journal.PublicFeedViewModel

internal object PublicFeedViewModelDefinition : Function2<Scope, ParametersHolder, PublicFeedViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PublicFeedViewModel {
        return PublicFeedViewModel(p1.get())
    }
}
