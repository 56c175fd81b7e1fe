package ru.telralor.madi.inspector.ui.activities

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.domain.CopyFixationUseCase

class ProtocolPrintingInjectCopyFixationUseCase(

    private val callbacks: ComponentCallbacks,
    private val qualifier: ma.a_2?,
    private val parameters: Function0<*>?

) : Function0<CopyFixationUseCase> {

    /**
     * Looks CopyFixationUseCase up by class on every call, passing qualifier and parameters
     * through unchanged.
     */
    override fun invoke(): CopyFixationUseCase = t9.a_2.a(callbacks).e().i().g(
        CopyFixationUseCase::class, qualifier, parameters
    )
}
