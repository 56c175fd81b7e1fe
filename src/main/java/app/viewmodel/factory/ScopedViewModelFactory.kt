/*
 * Lets a ViewModelProvider get its view model from a Koin scope, using the class, qualifier and
 * parameters fixed at construction.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.scope.Scope

/**
 * Use this class when fetching ViewModel from a scope
 *
 */
internal class ScopedViewModelFactory<T : ViewModel> (
    private val scope: Scope,
    private val parameters: ViewModelParameter<T>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the result is cast unchecked to the T that was asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        scope.get(parameters.clazz, parameters.qualifier, parameters.parameters) as T
}
