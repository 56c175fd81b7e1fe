/*
 * Resolves CheckSignValidityUseCase from the Koin instance that getKoin returns for the held
 * ComponentCallbacks, once per invoke. The qualifier and parameter factory may be null and are
 * fixed at construction. This class stores no result, so whether instances are shared follows the
 * Koin definition.
 */
package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.renviria.moshelper.domain.CheckSignValidityUseCase
import org.koin.android.ext.android.getKoin

class CheckSignValidityUseCaseProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: Qualifier?,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<CheckSignValidityUseCase> {
    override fun invoke(): CheckSignValidityUseCase {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up CheckSignValidityUseCase with the given qualifier and parameters.
        return callbacks.getKoin()
            .get(CheckSignValidityUseCase::class, qualifier, parameters)
    }
}
