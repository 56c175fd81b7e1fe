/*
 * Derives one completion flag for a protocol page from its field view models. Each field with a
 * value LiveData gets its own MediatorLiveData, which re-runs validate() when that field's
 * visibility, enabled state or value changes. Those mediators feed the AuditorLiveData that
 * listenMandatoryFields returns.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MediatorLiveData
import ru.telralor.madi.inspector.vm.forms.BaseFormFieldViewModel
import ru.telralor.pakpm.shared.livedata.AuditorLiveData
import ru.telralor.pakpm.shared.vm.BaseViewModel

class ProtocolPageFragmentViewModel(
    val fields: List<BaseFormFieldViewModel>
) : BaseViewModel() {

    /**
     * true, если все поля заполнены корректно
     */
    val isProtocolPageCompleted: AuditorLiveData = listenMandatoryFields()

    private fun listenMandatoryFields(): AuditorLiveData {
        val errorsCounterLiveData = AuditorLiveData(false)
        var noMandatoryFields = true

        fields.forEach { fieldViewModel ->
            val valueLiveData = fieldViewModel.valueLiveData
            if (valueLiveData != null) {
                // All three sources share one mediator, so hiding, showing, enabling or disabling
                // a field re-validates it even when its value is unchanged.
                val mLiveData = MediatorLiveData<Boolean>()
                mLiveData.addSource(fieldViewModel.isVisible) {
                    mLiveData.value = fieldViewModel.validate()
                }
                mLiveData.addSource(fieldViewModel.isEnabled) {
                    mLiveData.value = fieldViewModel.validate()
                }
                mLiveData.addSource(valueLiveData) {
                    mLiveData.value = fieldViewModel.validate()
                }
                errorsCounterLiveData.addSource(mLiveData)
                noMandatoryFields = false
            }
        }
        // With no watched field, no mediator is registered to emit into the flag, so it is set to
        // true directly.
        if (noMandatoryFields) {
            errorsCounterLiveData.value = true
        }
        return errorsCounterLiveData
    }

    fun setFieldsErrors() {
        fields.forEach { it.setErrors() }
    }

}
