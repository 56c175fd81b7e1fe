/*
 * Obtains an OffenseStagesDao from Koin each time it is invoked, through getKoin on the held
 * ComponentCallbacks and a get call with the stored qualifier and parameter factory. Koin's get
 * throws when no matching definition exists.
 */
package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import org.koin.android.ext.android.getKoin

class OffenseStagesDaoProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: Qualifier?,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<OffenseStagesDao> {
    override fun invoke(): OffenseStagesDao {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up OffenseStagesDao with the given qualifier and parameters.
        return callbacks.getKoin()
            .get(OffenseStagesDao::class, qualifier, parameters)
    }
}
