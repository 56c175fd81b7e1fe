/*
 * Koin definition that builds a MapStreamOffenseViewModel from a call-time Long and the scope's
 * ApiInterface.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

internal object MapStreamOffenseViewModelDefinition : Function2<Scope, ParametersHolder, MapStreamOffenseViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): MapStreamOffenseViewModel {
		// The Long is read from parameters index 0, so callers must pass it first. It goes ahead
		// of ApiInterface in the constructor.
		return MapStreamOffenseViewModel(
			parameters.get<Long>(0),
			scope.get<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
