/*
 * Dialog click handler that clears the shared resume flag and passes the continuation and QR data
 * to the view model's fixPassViolation.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.DialogInterface

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation

internal class AutoNumberDetectErrorDialogClickListener(
    private val needResumeContinuation: AtomicBoolean,
    private val viewModel: AutoNumberDetectActivityViewModel,
    private val continuation: Continuation<Unit>,
    private val qrData: String
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Cleared before the call, so the dismiss listener's check fails and it leaves the
        // continuation alone.
        needResumeContinuation.set(false)
        viewModel.fixPassViolation(continuation, qrData)
    }
}
