/*
 * Gives a view model owner built from the fragment alone, serving as store owner and saved-state
 * owner.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class ProtocolFragmentViewModelLambda3(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
