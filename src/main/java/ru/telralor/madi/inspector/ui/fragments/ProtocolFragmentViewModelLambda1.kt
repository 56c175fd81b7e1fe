/*
 * Returns a view model owner that uses the fragment itself as both store and saved-state owner.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

public class ProtocolFragmentViewModelLambda1(
    private val fragment: Fragment
) : Function0<ViewModelOwner> {
  override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
