package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import ma.a_2
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel

class TaskAvailableConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: a_2?,
    private val stateArg: Function0<*>,
    private val ownerArg: Function0<*>,
    private val parametersArg: Function0<*>?,
) : Function0<TaskAvailableConditionViewModel> {
    /**
     * Copying the fields into locals adds no behaviour. The result depends only on the constructor
     * arguments and the class literal.
     */
    override fun invoke(): TaskAvailableConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        return y9.a_2.a(
            activity, qualifier, state, owner,
            TaskAvailableConditionViewModel::class, parameters
        )
    }
}
