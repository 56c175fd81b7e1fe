package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import app.viewmodel.android.activityViewModel

class GpsAccuracyConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: Function0<*>,
    private val ownerArg: Function0<*>,
    private val parametersArg: Function0<*>?,
) : Function0<GpsAccuracyConditionViewModel> {
    override fun invoke(): GpsAccuracyConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        // The order must match activityViewModel: activity, qualifier, state, owner, class, parameters.
        // Swapping state and owner still compiles, since both are Function0<*>.
        return activityViewModel(
            activity, qualifier, state, owner,
            GpsAccuracyConditionViewModel::class, parameters
        )
    }
}
