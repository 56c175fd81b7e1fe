/*
 * Koin definition that builds a StreamConfirmViewModel from the Android context, a Long passed at
 * call time and three dependencies resolved from the scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

import org.koin.android.ext.koin.androidContext

internal object StreamConfirmViewModelDefinition : Function2<Scope, ParametersHolder, StreamConfirmViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): StreamConfirmViewModel {
		// Arguments are positional: context, the Long from parameters index 0, OffenseStagesDao,
		// DeleteOffenseStageUseCase, then ApiInterface. This is the reverse of the dependency
		// order in StreamCreateViewModelDefinition, so take care when copying between the two.
		return StreamConfirmViewModel(
			scope.androidContext(),
			parameters.get<Long>(0),
			scope.get<OffenseStagesDao>(OffenseStagesDao::class, null, null),
			scope.get<DeleteOffenseStageUseCase>(DeleteOffenseStageUseCase::class, null, null),
			scope.get<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
