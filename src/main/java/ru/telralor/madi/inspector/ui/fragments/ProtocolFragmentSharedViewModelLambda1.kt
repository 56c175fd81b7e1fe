/*
 * Builds a view model owner whose store and saved-state owner are both the fragment's host
 * activity; requireActivity throws if the fragment is detached.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class ProtocolFragmentSharedViewModelLambda1(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(),
      fragment.requireActivity())
}
