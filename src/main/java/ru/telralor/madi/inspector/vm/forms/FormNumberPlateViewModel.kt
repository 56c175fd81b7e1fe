/*
 * Holds a number-plate field; the number is its form value, while type starts empty and scale
 * starts at 1.
 */
package ru.telralor.madi.inspector.vm.forms

import androidx.lifecycle.MutableLiveData
import ru.telralor.madi.inspector.models.ProtocolForm

class FormNumberPlateViewModel(field: ProtocolForm.Field) : BaseFormFieldViewModel(field) {

    val number = MutableLiveData<String>()
    val type = MutableLiveData("")
    val scale = MutableLiveData(1F)

    override val valueLiveData get() = number
}
