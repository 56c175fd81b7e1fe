/*
 * Supplies Koin with a new OffenseDialogConfirmViewModel built with no arguments, without
 * consulting the scope or any caller parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel

internal object OffenseDialogConfirmViewModelDefinition : Function2<Scope, ParametersHolder, OffenseDialogConfirmViewModel>{
    override fun invoke(
            p1: Scope,
            p2: ParametersHolder
    ): OffenseDialogConfirmViewModel {
        return OffenseDialogConfirmViewModel()
    }
}
