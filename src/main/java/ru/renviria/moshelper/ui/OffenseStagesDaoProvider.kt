package ru.renviria.moshelper.ui

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import ma.a_2
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

/**
 * Nothing is fetched at construction. Each invoke() runs the chain below again, and this class
 * keeps no result between calls.
 */
class OffenseStagesDaoProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifierArg: a_2?,
    private val parametersArg: Function0<*>?,
) : Function0<OffenseStagesDao> {
    override fun invoke(): OffenseStagesDao {
        val callbacks = thisInject
        val qualifier = qualifierArg
        val parameters = parametersArg
        // Looks up OffenseStagesDao with the given qualifier and parameters.
        return t9.a_2.a(callbacks).e().i()
            .g(OffenseStagesDao::class, qualifier, parameters)
    }
}
