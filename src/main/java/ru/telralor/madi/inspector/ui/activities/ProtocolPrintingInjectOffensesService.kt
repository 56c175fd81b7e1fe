package ru.telralor.madi.inspector.ui.activities

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.services.OffensesService

class ProtocolPrintingInjectOffensesService(

    private val callbacks: ComponentCallbacks,
    private val qualifier: ma.a_2?,
    private val parameters: Function0<*>?

) : Function0<OffensesService> {

    /**
     * Looks OffensesService up by class on every call, passing qualifier and parameters through
     * unchanged.
     */
    override fun invoke(): OffensesService = t9.a_2.a(callbacks).e().i().g(
        OffensesService::class, qualifier, parameters
    )
}
