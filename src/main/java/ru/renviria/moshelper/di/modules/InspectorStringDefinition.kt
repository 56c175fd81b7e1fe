package ru.renviria.moshelper.di.modules

import oa.a_2

/**
 * Always returns the literal "inspector", ignoring scope and parameters.
 */
internal object InspectorStringDefinition : Function2<a_2, la.a_2, String> {
	override fun invoke(scope: a_2, parameters: la.a_2): String {
		return "inspector"
	}
}
