/*
 * Each invoke passes the stored fragment, qualifier, saved-state supplier, owner supplier and
 * parameter factory to fragmentViewModel and asks for a CreateProtocolDialogViewModel. The
 * suppliers are forwarded as functions, so this class never evaluates them itself.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ProtocolFragmentViewModelLambda6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override fun invoke(): ViewModel = fragmentViewModel(fragment, qualifier, state, owner, CreateProtocolDialogViewModel::class, parameters)
}
