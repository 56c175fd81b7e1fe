/*
 * Holds error and rendering flags for a PDF view; both start as false, so observers never see
 * null.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MutableLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PDFFragmentViewModel : BaseViewModel() {
    val isError: MutableLiveData<Boolean> = MutableLiveData()
    val isRendering: MutableLiveData<Boolean> = MutableLiveData()

    init {
        isError.value = false
        isRendering.value = false
    }
}
