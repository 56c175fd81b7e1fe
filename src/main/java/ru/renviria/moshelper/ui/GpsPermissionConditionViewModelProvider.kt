package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import ma.a_2
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel

class GpsPermissionConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: a_2?,
    private val stateArg: Function0<*>,
    private val ownerArg: Function0<*>,
    private val parametersArg: Function0<*>?,
) : Function0<GpsPermissionConditionViewModel> {
    /**
     * State and owner are passed on as functions, not values. This method never calls them, so
     * whether and when they run is left to y9.a_2.a.
     */
    override fun invoke(): GpsPermissionConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        return y9.a_2.a(
            activity, qualifier, state, owner,
            GpsPermissionConditionViewModel::class, parameters
        )
    }
}
