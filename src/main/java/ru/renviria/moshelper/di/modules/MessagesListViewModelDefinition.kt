package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesListViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.MessagesDao

/**
 * Builds a MessagesListViewModel from scope; arguments follow the constructor order, ApiInterface
 * first, then MessagesDao.
 */
internal object MessagesListViewModelDefinition : Function2<a_2, la.a_2, MessagesListViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): MessagesListViewModel {
		return MessagesListViewModel(
			scope.g<ApiInterface>(ApiInterface::class, null, null),
			scope.g<MessagesDao>(MessagesDao::class, null, null)
		)
	}
}
