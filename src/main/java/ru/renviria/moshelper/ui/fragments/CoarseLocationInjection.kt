/*
 * Resolves a CoarseLocationService from Koin on demand. Each invoke asks the container reached
 * through thisInject for that type, and passes qualifier and parameters through unchanged.
 */
package ru.renviria.moshelper.ui.fragments

import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoin
import ru.renviria.moshelper.services.CoarseLocationService

class CoarseLocationInjection(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Nothing)?
) : kotlin.jvm.functions.Function0<ru.renviria.moshelper.services.CoarseLocationService> {
    /**
     * A null qualifier selects the unqualified definition.
     */
    override fun invoke(): CoarseLocationService =
        thisInject.getKoin().get<CoarseLocationService>(CoarseLocationService::class, qualifier, parameters)
}
