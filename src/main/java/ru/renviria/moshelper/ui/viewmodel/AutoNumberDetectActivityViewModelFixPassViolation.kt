/*
 * Sends a pass-violation fix with the detected plate, QR data, chosen offense type, last known
 * location and comment, then closes the dialog. On any failure it enables both dialog buttons and
 * shows the error message; the loading flag is cleared either way.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.appcompat.app.AlertDialog

import ru.renviria.moshelper.databinding.DialogNumberDetectFixPassViolationBinding

@Suppress("RemoveRedundantQualifierName")
internal suspend fun AutoNumberDetectActivityViewModel.fixPassViolation(
    qrData: String,
    comment: String,
    dialog: AlertDialog,
    binding: DialogNumberDetectFixPassViolationBinding
) {
    try {
        // A missing location or offense type throws here and is handled like a failed request.
        val location = locationService.lastLocation!!
        api.passFix(
            detectedLicensePlate.value,
            qrData,
            offenseType.value!!.id,
            location.latitude,
            location.longitude,
            comment
        )

        dialog.dismiss()
    } catch (e: Throwable) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = true
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isEnabled = true
        binding.loadingErrorStateView.setError(e.message)
        binding.isLoadingError = true
    } finally {
        binding.isLoading = false
    }
}
