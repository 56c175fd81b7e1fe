/*
 * Resolves a view model for an activity through the Koin instance tied to that activity, and
 * passes the qualifier, extras, owner provider, class and parameters unchanged to createViewModel.
 */
package app.viewmodel.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.di.koin.getKoinInstance
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ui.viewmodel.createViewModel

/**
 * Create a [ViewModel] of type [clazz] for [activity].
 *
 * */
fun <T : ViewModel> activityViewModel(
    activity: ComponentActivity,
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?,
): T {
    // The activity is not passed on itself; it only selects which Koin instance is used.
    return activity.getKoinInstance().createViewModel(
        qualifier, extras, owner, clazz, parameters
    )
}
