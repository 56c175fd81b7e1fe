package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import app.viewmodel.android.activityViewModel

class GpsPermissionConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<GpsPermissionConditionViewModel> {
    /**
     * State and owner are passed on as functions, not values. This method never calls them, so
     * whether and when they run is left to activityViewModel.
     */
    override fun invoke(): GpsPermissionConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        return activityViewModel(
            activity, qualifier, state, owner,
            GpsPermissionConditionViewModel::class, parameters
        )
    }
}
