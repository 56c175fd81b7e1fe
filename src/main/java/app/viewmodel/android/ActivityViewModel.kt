package app.viewmodel.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import app.di.koin.getKoinInstance
import kotlin.reflect.KClass
import params.ParametersHolder
import qualifier.Qualifier
import ui.viewmodel.createViewModel
import viewmodel.StoreOwner

/**
 * Create a [ViewModel] of type [clazz] for [activity].
 *
 * */
fun <T : ViewModel> activityViewModel(
    activity: ComponentActivity,
    qualifier: Qualifier?,
    extras: (() -> Bundle)?,
    owner: () -> StoreOwner,
    clazz: KClass<T>,
    parameters: (() -> ParametersHolder)?,
): T {
    // Resolves from the Koin instance tied to the activity; the lambdas pass through unevaluated,
    // leaving when they run to createViewModel.
    return activity.getKoinInstance().createViewModel(
        qualifier, extras, owner, clazz, parameters
    )
}
