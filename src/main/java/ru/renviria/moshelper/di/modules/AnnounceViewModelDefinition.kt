/*
 * Koin definition that builds an AnnounceViewModel from the ApiInterface resolved in the calling
 * scope. It reads nothing from the call-time parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.AnnounceViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

internal object AnnounceViewModelDefinition : Function2<Scope, ParametersHolder, AnnounceViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): AnnounceViewModel {
		return AnnounceViewModel(
			scope.get<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
