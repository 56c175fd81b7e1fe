package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

/**
 * The Long at parameters index 0 goes first and ApiInterface second, matching the constructor
 * order.
 */
internal object MapStreamOffenseViewModelDefinition : Function2<a_2, la.a_2, MapStreamOffenseViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): MapStreamOffenseViewModel {
		return MapStreamOffenseViewModel(
			parameters.a<Long>(0),
			scope.g<ApiInterface>(ApiInterface::class, null, null)
		)
	}
}
