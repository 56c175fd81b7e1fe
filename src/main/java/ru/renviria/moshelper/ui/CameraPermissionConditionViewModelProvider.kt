package ru.renviria.moshelper.ui

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import app.viewmodel.android.activityViewModel

/**
 * The activity is held for as long as this provider lives, so keeping the provider past the
 * activity's lifetime keeps that activity reachable.
 */
class CameraPermissionConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: Function0<*>,
    private val ownerArg: Function0<*>,
    private val parametersArg: Function0<*>?,
) : Function0<CameraPermissionConditionViewModel> {
    override fun invoke(): CameraPermissionConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        return activityViewModel(
            activity, qualifier, state, owner,
            CameraPermissionConditionViewModel::class, parameters
        )
    }
}
