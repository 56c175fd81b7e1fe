/*
 * Koin parameter holder that also answers requests for SavedStateHandle.
 */
package ui.savedstate

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

class SavedStateViewModel(
    private val handle: SavedStateHandle,
    values: List<Any?>
) : ParametersHolder(values.toMutableList()) {
    /**
     * A request for SavedStateHandle::class returns the stored handle regardless of the value
     * list; any other class falls back to the normal lookup over the copied values.
     */
    override fun <T> getOrNull(clazz: KClass<*>): T? {
        if(clazz == SavedStateHandle::class){
            return handle as T
        }
        return super.getOrNull(clazz)
    }

    companion object Factory {
        fun create(handle: SavedStateHandle,params: ParametersHolder): SavedStateViewModel {
            // Keeps the values from params.values and adds the handle.
            return SavedStateViewModel(handle,params.values)
        }
    }
}
