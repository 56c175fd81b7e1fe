package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import ma.a_2
import ru.renviria.moshelper.domain.CheckSignValidityUseCase

/**
 * The call names t9.a_2 in full because the imported a_2 in this file is ma.a_2, the qualifier's
 * type.
 */
class CheckSignValidityUseCaseProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: a_2?,
    private val parametersArg: Function0<*>?,
) : Function0<CheckSignValidityUseCase> {
    override fun invoke(): CheckSignValidityUseCase {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up CheckSignValidityUseCase with the given qualifier and parameters.
        return t9.a_2.a(callbacks).e().i()
            .g(CheckSignValidityUseCase::class, qualifier, parameters)
    }
}
