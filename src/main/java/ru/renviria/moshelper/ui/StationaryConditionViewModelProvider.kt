/*
 * Wraps the request for a StationaryConditionViewModel as a Function0 so it can be passed around
 * and evaluated later. Invoking it sends the activity, qualifier, state factory, owner factory,
 * class literal and parameters factory to activityViewModel in that order.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel
import app.viewmodel.android.activityViewModel

class StationaryConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<StationaryConditionViewModel> {
    override fun invoke(): StationaryConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        // Each call reaches activityViewModel again, because no result is cached in this class.
        return activityViewModel(
            activity, qualifier, state, owner,
            StationaryConditionViewModel::class, parameters
        )
    }
}
