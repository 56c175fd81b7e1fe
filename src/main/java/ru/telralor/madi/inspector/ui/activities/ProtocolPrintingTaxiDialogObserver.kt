/*
 * Enables the dialog's positive button only while the observed value is a non-null map entry.
 */
package ru.telralor.madi.inspector.ui.activities

import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class ProtocolPrintingTaxiDialogObserver<T>(

    private val dialog: AlertDialog

) : Observer<T> {

    override fun onChanged(value: T) {
        // A value that is not a Map.Entry makes this cast throw; a null value disables the button,
        // and the button itself may be null before the dialog is shown.
        val pair: Map.Entry<*, *>? = value as Map.Entry<*, *>?
        val acceptButton: Button? = dialog.getButton(AlertDialog.BUTTON_POSITIVE)

        acceptButton?.isEnabled = pair != null
    }
}
