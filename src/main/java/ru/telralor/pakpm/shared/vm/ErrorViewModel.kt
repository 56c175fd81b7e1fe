/*
 * Exposes an error message for data binding; reload runs the optional callback, or does nothing
 * when the callback is null.
 */
package ru.telralor.pakpm.shared.vm

import androidx.databinding.ObservableField

class ErrorViewModel(message: String?, private val callback: (() -> Unit)?){
    val error = ObservableField<String>()

    fun reload(){
        callback?.invoke()
    }

    init {
        error.set(message)
    }
}
