/*
 * Koin definition that builds a MessagesInfoViewModel from MessageCategories and MessagesDao, both
 * resolved from the scope, plus a Long passed at call time.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.room.dao.MessagesDao

internal object MessagesInfoViewModelDefinition : Function2<Scope, ParametersHolder, MessagesInfoViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MessagesInfoViewModel {
		// The Long must be the first parametersOf value. It is placed last in the constructor,
		// after both scope lookups.
		return MessagesInfoViewModel(
			scope.get<MessageCategories>(MessageCategories::class, null, null),
			scope.get<MessagesDao>(MessagesDao::class, null, null),
			parameters.get<Long>(0)
		)
	}
}
