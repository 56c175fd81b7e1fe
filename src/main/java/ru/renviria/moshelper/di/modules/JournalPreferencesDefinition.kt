/*
 * Koin definition that builds JournalPreferences. It reads nothing from the parameters and depends
 * only on the Android context that Koin was started with.
 */
package ru.renviria.moshelper.di.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.renviria.moshelper.util.preferences.JournalPreferences

import org.koin.android.ext.koin.androidContext

/**
 * Builds JournalPreferences from the single value androidContext returns for scope.
 */
internal object JournalPreferencesDefinition :
	Function2<Scope, ParametersHolder, JournalPreferences> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): JournalPreferences {
		return JournalPreferences(
			scope.androidContext()
		)
	}
}
