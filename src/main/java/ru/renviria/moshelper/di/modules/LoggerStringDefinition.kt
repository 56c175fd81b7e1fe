package ru.renviria.moshelper.di.modules

import oa.a_2

/**
 * Always returns the literal "logger", ignoring both scope and parameters.
 */
internal object LoggerStringDefinition : Function2<a_2, la.a_2, String> {
	override fun invoke(scope: a_2, parameters: la.a_2): String {
		return "logger"
	}
}
