package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel
import app.viewmodel.android.activityViewModel

/**
 * Qualifier and parameters are nullable and forwarded as they are. State and owner are non-null by
 * type, so callers must always supply both.
 */
class StationaryConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: Function0<*>,
    private val ownerArg: Function0<*>,
    private val parametersArg: Function0<*>?,
) : Function0<StationaryConditionViewModel> {
    override fun invoke(): StationaryConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        return activityViewModel(
            activity, qualifier, state, owner,
            StationaryConditionViewModel::class, parameters
        )
    }
}
