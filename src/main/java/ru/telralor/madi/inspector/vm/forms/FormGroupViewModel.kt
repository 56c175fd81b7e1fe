/*
 * Group field that adds nothing beyond the base form field model.
 */
package ru.telralor.madi.inspector.vm.forms

import ru.telralor.madi.inspector.models.ProtocolForm

class FormGroupViewModel(field: ProtocolForm.Field) : BaseFormFieldViewModel(field)
