/*
 * Koin definition that supplies the fixed database name "inspector" as a String, with scope and
 * parameters unused.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectorDatabaseNameDefinition : Function2<Scope, ParametersHolder, String> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): String {
		return "inspector"
	}
}
