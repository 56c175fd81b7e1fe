/*
 * Presets the cancel reason to a fixed text, then opens the fragment's cancel dialog, ignoring the
 * argument.
 */
package ru.telralor.madi.inspector.ui.fragments

class CancelProtocolAction(private val fragment: ProtocolFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        fragment.protocolCancelDialogViewModel.setReason("ТС невозможно эвакуировать")
        fragment.showCancelDialog(fragment.requireContext())
    }
}
