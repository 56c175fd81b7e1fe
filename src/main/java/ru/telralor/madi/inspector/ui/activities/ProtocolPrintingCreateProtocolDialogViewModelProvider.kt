package ru.telralor.madi.inspector.ui.activities

import androidx.activity.ComponentActivity
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel
import app.viewmodel.android.activityViewModel
import org.koin.core.qualifier.Qualifier

class ProtocolPrintingCreateProtocolDialogViewModelProvider(

    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: Function0<*>?,
    private val owner: Function0<*>?,
    private val keyParameters: Function0<*>?

) : Function0<CreateProtocolDialogViewModel> {

    /**
     * Forwards every argument unchanged, with owner in the position ProtocolActivity uses. The
     * owner lambda is not run until this is invoked.
     */
    override fun invoke() = activityViewModel(
        activity, qualifier, state, owner, CreateProtocolDialogViewModel::class, keyParameters
    )
}
