/*
 * Resolves view models from a Koin scope and hands them the SavedStateHandle that the saved-state
 * factory base provides. Construction fails with IllegalStateException when no registry owner is
 * given.
 */
package app.viewmodel.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.savedstate.SavedStateViewModel

/**
 * Use this class to create a [ViewModel] with a [SavedStateHandle] from a [Scope]
 */
internal class SavedStateScopedFactory<T : ViewModel>(
    private val scope: Scope,
    val parameters: ViewModelParameter<T>
) : AbstractSavedStateViewModelFactory(
    parameters.registryOwner
        ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.initialState
) {
    /**
     * The requested modelClass is not used; parameters.clazz and the qualifier decide what the
     * scope returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        scope.get<T>(clazz = parameters.clazz, qualifier = parameters.qualifier) {
            // When the caller gives no parameters, an empty holder is used, so the handle is still
            // supplied.
            SavedStateViewModel.create(handle, parameters.parameters?.invoke() ?: ParametersHolder())
        }
}
