/*
 * Produces the CameraPermissionConditionViewModel for the held activity when invoked. All inputs
 * are fixed at construction. Invoke copies them into locals and hands them, plus the class
 * literal, to activityViewModel in its fixed argument order.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import app.viewmodel.android.activityViewModel

class CameraPermissionConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<CameraPermissionConditionViewModel> {
    override fun invoke(): CameraPermissionConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        // The owner factory itself is passed, not its result. This method never calls it, and it
        // never calls the state or parameters factories either.
        val owner = ownerArg
        val parameters = parametersArg
        return activityViewModel(
            activity, qualifier, state, owner,
            CameraPermissionConditionViewModel::class, parameters
        )
    }
}
