package ui.savedstate

import androidx.lifecycle.SavedStateHandle
import kotlin.reflect.KClass

class SavedStateViewModel(
    private val handle: SavedStateHandle,
    values: List<Any?>
) : la.a_2(values) {
    @Throws(ha.c_2::class)
    override fun <T : Any> b(clazz: KClass<T>): T {
        // Returns the handle given at construction. Every other class is resolved by the parent.
        if(clazz == SavedStateHandle::class){
            return handle as T
        }
        return super.b(clazz)
    }

    companion object Factory {
        fun create(handle: SavedStateHandle,params: la.a_2): SavedStateViewModel {
            // Keeps the values from params.c() and adds the handle.
            return SavedStateViewModel(handle,params.c())
        }
    }
}
