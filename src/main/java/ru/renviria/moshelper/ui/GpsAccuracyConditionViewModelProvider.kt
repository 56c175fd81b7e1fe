/*
 * Supplies GpsAccuracyConditionViewModel for an activity as a Function0. The five constructor
 * values are held unchanged, and on each invoke they are forwarded with the class literal to
 * activityViewModel, which decides how the instance is obtained.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import app.viewmodel.android.activityViewModel

class GpsAccuracyConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<GpsAccuracyConditionViewModel> {
    override fun invoke(): GpsAccuracyConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        // The owner stays a function here. It is forwarded uncalled, as are the state and
        // parameters factories.
        val owner = ownerArg
        val parameters = parametersArg
        // The order must match activityViewModel: activity, qualifier, state, owner, class, parameters.
        return activityViewModel(
            activity, qualifier, state, owner,
            GpsAccuracyConditionViewModel::class, parameters
        )
    }
}
