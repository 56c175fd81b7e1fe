/*
 * Produces TaskAvailableConditionViewModel through activityViewModel whenever invoked. The
 * constructor fixes the activity, an optional qualifier, optional state and parameters factories,
 * and a required owner factory. Invoke forwards all of them along with the class literal.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel
import app.viewmodel.android.activityViewModel

class TaskAvailableConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<TaskAvailableConditionViewModel> {
    override fun invoke(): TaskAvailableConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        // Only ownerArg is non-null by type. The qualifier and the other factories may arrive here
        // as null.
        return activityViewModel(
            activity, qualifier, state, owner,
            TaskAvailableConditionViewModel::class, parameters
        )
    }
}
