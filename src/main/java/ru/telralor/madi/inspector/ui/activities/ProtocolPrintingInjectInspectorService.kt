/*
 * Resolves InspectorService from the Koin container of the given component with the stored
 * qualifier and parameters. Each invoke asks Koin again, so whether the same instance returns
 * depends on its module declaration.
 */
package ru.telralor.madi.inspector.ui.activities

import android.content.ComponentCallbacks
import ru.telralor.madi.inspector.services.InspectorService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProtocolPrintingInjectInspectorService(

    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?

) : Function0<InspectorService> {

    override fun invoke(): InspectorService = callbacks.getKoin().get(
        InspectorService::class, qualifier, parameters
    )
}
