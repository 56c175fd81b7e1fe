/*
 * A form field that only carries a click listener; it has no value, so validation always passes.
 */
package ru.telralor.madi.inspector.vm.forms

import android.view.View

import ru.telralor.madi.inspector.models.ProtocolForm

class FormButtonViewModel(
        field: ProtocolForm.Field
): BaseFormFieldViewModel(field) {

    var onClickListener: View.OnClickListener? = null
}
