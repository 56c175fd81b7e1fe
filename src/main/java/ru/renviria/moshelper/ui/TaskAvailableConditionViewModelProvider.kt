package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel
import app.viewmodel.android.activityViewModel

class TaskAvailableConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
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
        return activityViewModel(
            activity, qualifier, state, owner,
            TaskAvailableConditionViewModel::class, parameters
        )
    }
}
