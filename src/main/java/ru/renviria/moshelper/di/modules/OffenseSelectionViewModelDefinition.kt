package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseSelectionViewModel
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.services.AuthenticationService

/**
 * Uses nothing from parameters. All three dependencies come from scope, in constructor order:
 * GetTasksUseCase, CheckTaskZoneUseCase, AuthenticationService.
 */
internal object OffenseSelectionViewModelDefinition : Function2<a_2, la.a_2, OffenseSelectionViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): OffenseSelectionViewModel {
		return OffenseSelectionViewModel(
			scope.g<GetTasksUseCase>(GetTasksUseCase::class, null, null),
			scope.g<CheckTaskZoneUseCase>(CheckTaskZoneUseCase::class, null, null),
			scope.g<AuthenticationService>(AuthenticationService::class, null, null)
		)
	}
}
