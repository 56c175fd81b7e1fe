/*
 * Resolves ProtocolPrintingActivityViewModel through activityViewModel when invoked, using the
 * activity, qualifier, state supplier, owner supplier and key parameters it was built with.
 * Holding these lets the lookup be passed as a () -> ProtocolPrintingActivityViewModel and run
 * later.
 */
package ru.telralor.madi.inspector.ui.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import ru.telralor.madi.inspector.vm.ProtocolPrintingActivityViewModel
import app.viewmodel.android.activityViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ProtocolPrintingProtocolViewModelProvider(

    private val activity: ComponentActivity,
    private val qualifier: Qualifier?,
    private val state: (() -> Bundle)?,
    private val owner: () -> ViewModelOwner,
    private val keyParameters: ParametersDefinition?

) : Function0<ProtocolPrintingActivityViewModel> {

    /**
     * The owner supplier decides which store holds the instance, so calls with the same owner and
     * qualifier share one view model.
     */
    override fun invoke() = activityViewModel(
        activity, qualifier, state, owner, ProtocolPrintingActivityViewModel::class, keyParameters
    )
}
