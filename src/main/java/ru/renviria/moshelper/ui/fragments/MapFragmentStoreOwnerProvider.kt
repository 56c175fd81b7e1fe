/*
 * Supplies a ViewModelOwner whose store owner and state-registry owner are both the host activity,
 * so view models are scoped to the activity.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class MapFragmentStoreOwnerProvider(
    private val thisSharedViewModel: Fragment
) : kotlin.jvm.functions.Function0<ViewModelOwner> {
    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke() =
        ViewModelOwner.from(thisSharedViewModel.requireActivity(), thisSharedViewModel.requireActivity())
}
