package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.NavigationViewModel

/**
 * NavigationViewModel takes no arguments, so scope and parameters go unused.
 */
internal object NavigationViewModelDefinition : Function2<a_2, la.a_2, NavigationViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): NavigationViewModel {
		return NavigationViewModel(
		)
	}
}
