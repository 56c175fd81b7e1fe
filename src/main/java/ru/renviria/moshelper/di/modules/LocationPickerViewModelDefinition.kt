/*
 * Koin definition that builds a LocationPickerViewModel by pairing the scope's ApiInterface with a
 * Location supplied at call time.
 */
package ru.renviria.moshelper.di.modules

import android.location.Location
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel
import ru.telralor.pakpm.data.network2.ApiInterface

internal object LocationPickerViewModelDefinition : Function2<Scope, ParametersHolder, LocationPickerViewModel> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): LocationPickerViewModel {
		// The Location is read by position, not by type, so the caller must pass it as the first
		// parametersOf value.
		return LocationPickerViewModel(
			scope.get<ApiInterface>(ApiInterface::class, null, null),
			parameters.get<Location>(0)
		)
	}
}
