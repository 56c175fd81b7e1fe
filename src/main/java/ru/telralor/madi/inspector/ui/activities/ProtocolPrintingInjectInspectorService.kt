package ru.telralor.madi.inspector.ui.activities

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.services.InspectorService

class ProtocolPrintingInjectInspectorService(

    private val callbacks: ComponentCallbacks,
    private val qualifier: ma.a_2?,
    private val parameters: Function0<*>?

) : Function0<InspectorService> {

    /**
     * Looks InspectorService up by class on every call, passing qualifier and parameters through
     * unchanged.
     */
    override fun invoke(): InspectorService = t9.a_2.a(callbacks).e().i().g(
        InspectorService::class, qualifier, parameters
    )
}
