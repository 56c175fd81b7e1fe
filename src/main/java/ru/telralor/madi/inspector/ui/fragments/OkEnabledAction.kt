/*
 * Enables or disables the dialog's positive button to match the received boolean.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.appcompat.app.AlertDialog

class OkEnabledAction(private val dialog: AlertDialog) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = it
    }
}
