/*
 * Koin definition that builds a StreamCreateViewModel from the Android context, a call-time Long
 * and three dependencies resolved from the scope.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

import org.koin.android.ext.koin.androidContext

/**
 * Argument order matters. The androidContext value and the Long at parameters index 0 come first, then
 * ApiInterface, DeleteOffenseStageUseCase and OffenseStagesDao.
 */
internal object StreamCreateViewModelDefinition : Function2<Scope, ParametersHolder, StreamCreateViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): StreamCreateViewModel {
		// The Long is looked up by position, so it must be the first parametersOf value. Arguments
		// are evaluated left to right, so a missing Android context fails before any parameter or
		// scope lookup runs.
		return StreamCreateViewModel(
			scope.androidContext(),
			parameters.get<Long>(0),
			scope.get<ApiInterface>(ApiInterface::class, null, null),
			scope.get<DeleteOffenseStageUseCase>(DeleteOffenseStageUseCase::class, null, null),
			scope.get<OffenseStagesDao>(OffenseStagesDao::class, null, null)
		)
	}
}
