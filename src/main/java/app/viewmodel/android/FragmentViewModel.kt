/*
 * Resolves a view model for a fragment through the fragment's own Koin instance, and forwards
 * every other argument unchanged to createViewModel.
 */
package app.viewmodel.android

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.di.koin.getKoinInstance
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ui.viewmodel.createViewModel

/**
 * Create a [ViewModel] of type [clazz] for [fragment].
 *
 * */
fun <T : ViewModel> fragmentViewModel(
    fragment: Fragment,
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?,
): T {
    // The fragment serves only to pick the Koin instance and is not handed to createViewModel.
    return fragment.getKoinInstance().createViewModel(
        qualifier, extras, owner, clazz, parameters
    )
}
