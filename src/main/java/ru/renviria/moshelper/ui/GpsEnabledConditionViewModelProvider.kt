/*
 * Hands out GpsEnabledConditionViewModel on demand by passing the stored activity, qualifier,
 * state factory, owner factory and parameters factory to activityViewModel with the matching class
 * literal. No instance is kept in this class, so each call goes back to activityViewModel.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import app.viewmodel.android.activityViewModel

class GpsEnabledConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<GpsEnabledConditionViewModel> {
    override fun invoke(): GpsEnabledConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        // A null qualifier, state or parameters value reaches activityViewModel as null.
        return activityViewModel(
            activity, qualifier, state, owner,
            GpsEnabledConditionViewModel::class, parameters
        )
    }
}
