package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import scope.Scope
import viewmodel.ViewModelParameters

/**
 * Use this class when fetching ViewModel from a scope
 *
 */
internal class ScopedViewModelFactory<T : ViewModel> (
    private val scope: Scope,
    private val parameters: ViewModelParameters<T>
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored; the instance comes from the scope by parameters.clazz, so the cast
     * assumes both name the same type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        scope.get(parameters.qualifier, parameters.clazz, parameters.parameters) as T
}
