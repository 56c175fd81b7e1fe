package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.workers.helpers.GeochatWorkersHelper
import ru.telralor.pakpm.data.room.dao.GeochatDao

import u9.b_2

/**
 * GeochatWorkersHelper gets the value b_2.b returns for scope, then GeochatDao from scope.
 */
internal object GeochatWorkersHelperDefinition : Function2<a_2, la.a_2, GeochatWorkersHelper> {
	override fun invoke(scope: a_2, parameters: la.a_2): GeochatWorkersHelper {
		return GeochatWorkersHelper(
			b_2.b(scope),
			scope.g<GeochatDao>(GeochatDao::class, null, null)
		)
	}
}
