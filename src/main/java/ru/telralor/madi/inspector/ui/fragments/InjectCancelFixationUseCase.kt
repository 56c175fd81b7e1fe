/*
 * Supplies a CancelFixationUseCase on demand: each call resolves it from Koin through the given
 * component with the optional qualifier and parameters, so lookup happens at invocation, not
 * construction.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.content.ComponentCallbacks
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ru.telralor.madi.inspector.domain.CancelFixationUseCase

class InjectCancelFixationUseCase(private val c: ComponentCallbacks, private val qualifier: Qualifier?,
                                  private val parameters: ParametersDefinition?)
    : () -> CancelFixationUseCase{
    override fun invoke() = c.get<CancelFixationUseCase>(qualifier, parameters)
}
