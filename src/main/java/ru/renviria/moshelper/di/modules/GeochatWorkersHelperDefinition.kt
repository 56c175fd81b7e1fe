/*
 * Koin definition that builds a GeochatWorkersHelper from scope-level dependencies only. Callers
 * pass no call-time parameters.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.workers.helpers.GeochatWorkersHelper
import ru.telralor.pakpm.data.room.dao.GeochatDao

import org.koin.android.ext.koin.androidContext

/**
 * GeochatWorkersHelper gets the value androidContext returns for scope, then GeochatDao from scope.
 */
internal object GeochatWorkersHelperDefinition : Function2<Scope, ParametersHolder, GeochatWorkersHelper> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GeochatWorkersHelper {
		// This needs an Android context registered with Koin at start-up. Arguments are evaluated
		// left to right, so a missing context fails before GeochatDao is looked up.
		return GeochatWorkersHelper(
			scope.androidContext(),
			scope.get<GeochatDao>(GeochatDao::class, null, null)
		)
	}
}
