package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

import u9.b_2

/**
 * Argument order matters. The b_2.b value and the Long at parameters index 0 come first, then
 * ApiInterface, DeleteOffenseStageUseCase and OffenseStagesDao.
 */
internal object StreamCreateViewModelDefinition : Function2<a_2, la.a_2, StreamCreateViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): StreamCreateViewModel {
		return StreamCreateViewModel(
			b_2.b(scope),
			parameters.a<Long>(0),
			scope.g<ApiInterface>(ApiInterface::class, null, null),
			scope.g<DeleteOffenseStageUseCase>(DeleteOffenseStageUseCase::class, null, null),
			scope.g<OffenseStagesDao>(OffenseStagesDao::class, null, null)
		)
	}
}
