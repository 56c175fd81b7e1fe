package app.viewmodel.factory

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import params.ParametersHolder
import savedstate.SavedStateParameters
import scope.Scope
import viewmodel.ViewModelParameters

/**
 * Use this class to create a [ViewModel] with a [SavedStateHandle] from a [Scope]
 */
internal class SavedStateScopedFactory<T : ViewModel>(
    private val scope: Scope,
    val parameters: ViewModelParameters<T>
) : AbstractSavedStateViewModelFactory(
    parameters.savedStateOwner
        ?: throw IllegalStateException("Can't create SavedStateViewModelFactory without a proper stateRegistryOwner"),
    parameters.extras
) {
    /**
     * A missing saved-state owner fails at construction, not here; modelClass is ignored in favour
     * of parameters.clazz.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
        scope.get<T>(clazz = parameters.clazz, qualifier = parameters.qualifier) {
            // Without caller parameters an empty holder is wrapped with the handle.
            SavedStateParameters.from(handle, parameters.parameters?.invoke() ?: ParametersHolder())
        }
}
