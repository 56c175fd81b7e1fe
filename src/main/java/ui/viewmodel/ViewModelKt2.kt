package ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

fun <T : ViewModel> da.a_2.createViewModel(
    qualifier: ma.a_2?,
    extras: (() -> Bundle)?,
    owner: () -> w9.a_2,
    clazz: KClass<T>,
    parameters: (() -> la.a_2)?
): T {
    // Passes every argument to ca.a_2.a unchanged.
    return ca.a_2.a(e().i(), qualifier, extras, owner, clazz, parameters)
}
