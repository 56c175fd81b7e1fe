/*
 * Koin definition that builds a NavigationViewModel with no dependencies. It uses neither the
 * scope nor the parameters it receives.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.NavigationViewModel

internal object NavigationViewModelDefinition : Function2<Scope, ParametersHolder, NavigationViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): NavigationViewModel {
		return NavigationViewModel(
		)
	}
}
