/*
 * Koin definition that builds an OffenseSelectionViewModel from two use cases and an
 * AuthenticationService, all resolved from the calling scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseSelectionViewModel
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.services.AuthenticationService

internal object OffenseSelectionViewModelDefinition : Function2<Scope, ParametersHolder, OffenseSelectionViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): OffenseSelectionViewModel {
		// All three come from default unqualified bindings. No call-time parameters are read, so
		// callers need not pass any.
		return OffenseSelectionViewModel(
			scope.get<GetTasksUseCase>(GetTasksUseCase::class, null, null),
			scope.get<CheckTaskZoneUseCase>(CheckTaskZoneUseCase::class, null, null),
			scope.get<AuthenticationService>(AuthenticationService::class, null, null)
		)
	}
}
