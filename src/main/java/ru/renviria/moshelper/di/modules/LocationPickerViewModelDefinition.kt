package ru.renviria.moshelper.di.modules

import android.location.Location
import oa.a_2
import ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

/**
 * The Location is taken from parameters at index 0, and ApiInterface comes from scope.
 */
internal object LocationPickerViewModelDefinition : Function2<a_2, la.a_2, LocationPickerViewModel> {
	override fun invoke(scope: a_2, parameters: la.a_2): LocationPickerViewModel {
		return LocationPickerViewModel(
			scope.g<ApiInterface>(ApiInterface::class, null, null),
			parameters.a<Location>(0)
		)
	}
}
