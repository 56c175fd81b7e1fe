/*
 * Dismiss handler that resumes the suspended coroutine with Unit only while the shared flag is
 * still true.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.DialogInterface

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class AutoNumberDetectErrorDialogDismissListener(
    private val needResumeContinuation: AtomicBoolean,
    private val continuation: Continuation<Unit>
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        // The flag prevents a second resume, which a Continuation does not allow.
        if (needResumeContinuation.get()) {
            continuation.resume(Unit)
        }
    }
}
