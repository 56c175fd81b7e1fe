package ru.telralor.madi.inspector.ui.fragments

import androidx.fragment.app.Fragment

public class ProtocolFragmentViewModelLambda5(
    private val fragment: Fragment
) : Function0<w9.a_2> {
  /**
   * The fragment itself fills both arguments, the same as ProtocolFragmentViewModelLambda1.
   */
  override fun invoke(): w9.a_2 = w9.a_2.c.a(fragment, fragment)
}
