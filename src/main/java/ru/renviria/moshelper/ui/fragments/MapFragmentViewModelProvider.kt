package ru.renviria.moshelper.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import ma.a_2
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import app.viewmodel.android.b_2

class MapFragmentViewModelProvider(
    private val thisSharedViewModel: Fragment,
    private val qualifier: a_2?,
    private val state: (() -> Nothing)?,
    private val owner: (() -> w9.a_2)?,
    private val parameters: (() -> Nothing)?
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModel> {
    /**
     * The ViewModel class is fixed to MapFragmentViewModel, and all five constructor values are
     * passed through unchanged, nulls included.
     */
    override fun invoke(): ViewModel =
        b_2.a(thisSharedViewModel, qualifier, state, owner, MapFragmentViewModel::class, parameters)
}
