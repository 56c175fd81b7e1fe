package ru.telralor.pakpm.data.domain

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import kotlin.coroutines.CoroutineContext

/**
 * Общий класc для импэлентации UseCase
 */
open class BaseUseCase : CoroutineScope, KoinComponent {
    /**
     * A getter, so `Dispatchers.Default` is read again on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default
}
