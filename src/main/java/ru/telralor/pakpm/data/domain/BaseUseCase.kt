package ru.telralor.pakpm.data.domain

import ea.KoinComponent
import k9.CoroutineScope
import k9.x0_2
import kotlin.coroutines.CoroutineContext

/**
 * Общий класc для импэлентации UseCase
 */
open class BaseUseCase : CoroutineScope, KoinComponent {
    /**
     * A getter, so `x0_2.a()` is called again on every access.
     */
    override val coroutineContext: CoroutineContext
        get() = x0_2.a()
}
