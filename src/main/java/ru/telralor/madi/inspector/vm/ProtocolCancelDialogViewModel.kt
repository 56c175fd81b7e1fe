/*
 * Tracks a cancel dialog's radio choice and free-text reason; the dialog starts on the draft
 * option, and the reason text is visible only while the other-reason button is checked.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import ru.telralor.madi.inspector.R
import ru.telralor.pakpm.shared.vm.BaseViewModel

class ProtocolCancelDialogViewModel : BaseViewModel() {

    val checkedRadioButton = MutableLiveData<Int>().apply { value = R.id.radioButton_draft }
    var isReasonTextVisible: LiveData<Boolean> = Transformations.map(checkedRadioButton) { it == R.id.radioButton_other_reason }
    val cancelReason = MutableLiveData<String>().apply { value = "" }

    /**
     * Setting a reason also checks the other-reason button, which makes the reason text visible.
     */
    fun setReason(reason: String) {
        checkedRadioButton.value = R.id.radioButton_other_reason
        cancelReason.value = reason
    }
}
