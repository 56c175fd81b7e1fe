/*
 * Acts as a zero-argument factory for AutoNumberDetectActivityViewModel. Each invoke forwards the
 * stored activity, qualifier, state factory, owner factory and parameters factory to
 * activityViewModel, together with the class literal. Nothing is cached here, so whether one view
 * model is reused across calls is up to activityViewModel.
 */
package ru.renviria.moshelper.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel
import app.viewmodel.android.activityViewModel

class AutoNumberDetectActivityViewModelProvider(
    private val thisViewModel: ComponentActivity,
    private val qualifierArg: Qualifier?,
    private val stateArg: (() -> Bundle)?,
    private val ownerArg: () -> ViewModelOwner,
    private val parametersArg: (() -> ParametersHolder)?,
) : Function0<AutoNumberDetectActivityViewModel> {
    override fun invoke(): AutoNumberDetectActivityViewModel {
        val activity = thisViewModel
        val qualifier = qualifierArg
        val state = stateArg
        val owner = ownerArg
        val parameters = parametersArg
        // Nullable arguments go through as null, unchanged.
        return activityViewModel(
            activity, qualifier, state, owner,
            AutoNumberDetectActivityViewModel::class, parameters
        )
    }
}
