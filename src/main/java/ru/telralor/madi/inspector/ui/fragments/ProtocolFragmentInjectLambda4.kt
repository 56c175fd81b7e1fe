package ru.telralor.madi.inspector.ui.fragments

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.domain.CopyFixationUseCase

public class ProtocolFragmentInjectLambda4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ma.a_2?,
    private val parameters: (() -> la.a_2)?
) : Function0<Any> {
  /**
   * Resolves CopyFixationUseCase on every call, forwarding qualifier and parameters unchanged.
   */
  override fun invoke(): Any = t9.a_2.a(callbacks).e().i().g(CopyFixationUseCase::class, qualifier, parameters)
}
