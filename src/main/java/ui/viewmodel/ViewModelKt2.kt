/*
 * Exposes view-model creation as a Koin extension that forwards to the Koin AndroidX getViewModel.
 */
package ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.koin.getViewModel
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The owner lambda supplies the store that holds the instance; extras and parameters may be null.
 */
fun <T : ViewModel> Koin.createViewModel(
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?
): T {
    // Passes every argument to the root scope's getViewModel unchanged.
    return getViewModel(qualifier, extras, owner, clazz, parameters)
}
