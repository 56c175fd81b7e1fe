/*
 * Lets subclasses launch coroutines directly, using viewModelScope's context so they are cancelled
 * when the view model is cleared.
 */
package ru.telralor.pakpm.shared.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
