/*
 * Holds the arguments for a MapFragmentViewModel lookup. On each invoke, it hands them with
 * thisSharedViewModel to fragmentViewModel and returns the result. The owner function is passed
 * along without being called here, for example a MapFragmentStoreOwnerProvider.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.qualifier.Qualifier
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import app.viewmodel.android.fragmentViewModel
import org.koin.androidx.viewmodel.ViewModelOwner

class MapFragmentViewModelProvider(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val state: (() -> Nothing)?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> Nothing)?
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModel> {
    /**
     * The declared type is ViewModel, so callers must cast to reach MapFragmentViewModel members.
     */
    override fun invoke(): ViewModel =
        fragmentViewModel(thisSharedViewModel, qualifier, state, owner, MapFragmentViewModel::class, parameters)
}
