/*
 * Returns the OrientationConditionViewModel for the held activity when invoked as a zero-argument
 * function. All five inputs are captured at construction and never changed. Each invoke reads them
 * into locals and forwards them to activityViewModel, so this class keeps no view model of its
 * own.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel
import app.viewmodel.android.activityViewModel

/**
 * This has the same shape as the other condition providers. Only the class literal passed to
 * activityViewModel decides which view model is requested.
 */
class OrientationConditionViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<OrientationConditionViewModel> {
    override fun invoke(): OrientationConditionViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        // The factory function itself is passed on, and its result is not computed here.
        val owner = ownerArg
        val parameters = parametersArg
        return activityViewModel(
            activity, qualifier, state, owner,
            OrientationConditionViewModel::class, parameters
        )
    }
}
