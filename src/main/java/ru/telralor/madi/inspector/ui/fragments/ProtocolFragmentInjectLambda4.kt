/*
 * Supplies a CopyFixationUseCase on demand: each invoke looks it up in the Koin container
 * reachable through the stored component callbacks, passing the stored qualifier and parameter
 * factory through unchanged.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.domain.CopyFixationUseCase
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ProtocolFragmentInjectLambda4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
  override fun invoke(): Any = callbacks.getKoin().get(CopyFixationUseCase::class, qualifier, parameters)
}
