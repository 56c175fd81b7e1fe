package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

import u9.b_2

/**
 * Same inputs as StreamCreateViewModelDefinition but in another order: OffenseStagesDao comes
 * before DeleteOffenseStageUseCase, and ApiInterface comes last.
 */
internal object StreamConfirmViewModelDefinition : Function2<a_2, la.a_2, StreamConfirmViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): StreamConfirmViewModel {
		return StreamConfirmViewModel(
			b_2.b(scope),
			parameters.a<Long>(0),
			scope.g<OffenseStagesDao>(OffenseStagesDao::class, null, null),
			scope.g<DeleteOffenseStageUseCase>(DeleteOffenseStageUseCase::class, null, null),
			scope.g<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
