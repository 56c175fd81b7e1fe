package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.AnnounceViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

/**
 * Needs nothing from parameters; its only dependency is ApiInterface from scope.
 */
internal object AnnounceViewModelDefinition : Function2<a_2, la.a_2, AnnounceViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): AnnounceViewModel {
		return AnnounceViewModel(
			scope.g<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
