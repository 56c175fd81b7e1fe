package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment

public class ProtocolFragmentSharedViewModelLambda1(
    private val fragment: Fragment
) : Function0<w9.a_2> {
  /**
   * Both arguments are the hosting activity; requireActivity throws when the fragment is detached.
   */
  override fun invoke(): w9.a_2 = w9.a_2.c.a(fragment.requireActivity(),
      fragment.requireActivity())
}
