package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.room.dao.MessagesDao

/**
 * Only the Long at parameters index 0 comes from the caller; MessageCategories and MessagesDao
 * come from scope.
 */
internal object MessagesInfoViewModelDefinition : Function2<a_2, la.a_2, MessagesInfoViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): MessagesInfoViewModel {
		return MessagesInfoViewModel(
			scope.g<MessageCategories>(MessageCategories::class, null, null),
			scope.g<MessagesDao>(MessagesDao::class, null, null),
			parameters.a<Long>(0)
		)
	}
}
