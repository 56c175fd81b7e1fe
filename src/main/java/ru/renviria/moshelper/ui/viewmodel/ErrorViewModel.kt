/*
 * Holds an error text for data binding, and reload runs the optional callback or does nothing.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.databinding.ObservableField

class ErrorViewModel(
    initialState: String?,
    private val callback: (() -> Unit)?
) {
    val error = ObservableField<String>()
    init {
        error.set(initialState)
    }

    fun reload() {
        callback?.invoke()
    }
}
