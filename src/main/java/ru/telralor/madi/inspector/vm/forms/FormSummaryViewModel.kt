/*
 * Summary field model: its value is a reference live data seeded from the field's value, or empty,
 * plus novalue, and fed from the shared summary data.
 */
package ru.telralor.madi.inspector.vm.forms

import ru.telralor.madi.inspector.models.ProtocolForm
import ru.telralor.madi.inspector.vm.forms.livedata.ReferenceLiveData
import ru.telralor.madi.inspector.vm.forms.livedata.SummaryLiveData

class FormSummaryViewModel(
        field: ProtocolForm.Field,
        summaryData: SummaryLiveData
) : BaseFormFieldViewModel(field) {

    val name = field.name
    val value = ReferenceLiveData(field.value ?: "", field.novalue).also {
        it.setSources(summaryData)
    }
    val isNumberPlate = value.isAutoNumber
}
