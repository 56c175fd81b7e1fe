package ru.renviria.moshelper.ui.fragments

import androidx.fragment.app.Fragment
import w9.a_2

class MapFragmentStoreOwnerProvider(
    private val thisSharedViewModel: Fragment
) : kotlin.jvm.functions.Function0<w9.a_2> {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached, so invoke only
     * after attach.
     */
    override fun invoke() =
        a_2.c.a(thisSharedViewModel.requireActivity(), thisSharedViewModel.requireActivity())
}
