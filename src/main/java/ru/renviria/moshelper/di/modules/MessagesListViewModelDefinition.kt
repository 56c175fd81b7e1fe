/*
 * Koin definition that builds a MessagesListViewModel from the scope's ApiInterface and
 * MessagesDao, with no call-time parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesListViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.MessagesDao

internal object MessagesListViewModelDefinition : Function2<Scope, ParametersHolder, MessagesListViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MessagesListViewModel {
		// Each get passes null for the qualifier and the parameters, so the default unqualified
		// binding of each type is used.
		return MessagesListViewModel(
			scope.get<ApiInterface>(ApiInterface::class, null, null),
			scope.get<MessagesDao>(MessagesDao::class, null, null)
		)
	}
}
