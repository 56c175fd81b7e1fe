package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ru.telralor.madi.inspector.vm.ProtocolActivityViewModel

public class ProtocolFragmentSharedViewModelLambda2(
    private val fragment: Fragment,
    private val qualifier: ma.a_2?,
    private val state: (() -> Any?)?,
    private val owner: (() -> w9.a_2)?,
    private val parameters: (() -> la.a_2)?
) : Function0<ViewModel> {
  /**
   * Resolves ProtocolActivityViewModel; the nullable qualifier, state, owner and parameters are
   * passed through as given.
   */
  override fun invoke(): ViewModel = y9.b_2.a(fragment, qualifier, state, owner, ProtocolActivityViewModel::class, parameters)
}
