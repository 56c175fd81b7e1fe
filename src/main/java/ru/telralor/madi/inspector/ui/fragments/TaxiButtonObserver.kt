/*
 * Enables the dialog's positive button only while the observed value, cast to a map entry, is
 * non-null.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

class TaxiButtonObserver<T>(private val dialog: AlertDialog) : Observer<T> {
    override fun onChanged(it: T) {
        it as Map.Entry<*, *>?
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = it != null
    }
}
