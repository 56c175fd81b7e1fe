package ru.renviria.moshelper.di.modules

import oa.a_2
import ru.renviria.moshelper.util.preferences.JournalPreferences

import u9.b_2

/**
 * Builds JournalPreferences from the single value b_2.b returns for scope.
 */
internal object JournalPreferencesDefinition :
	Function2<a_2, la.a_2, JournalPreferences> {
	override fun invoke(scope: a_2, parameters: la.a_2): JournalPreferences {
		return JournalPreferences(
			b_2.b(scope)
		)
	}
}
