/*
 * Data-binding adapters that pass a plate number and its type, optionally with a scale, to a
 * NumberPlateView; if either string is null the view is left as it was.
 */
package ru.telralor.pakpm.shared.binding

import androidx.databinding.BindingAdapter

import ru.telralor.pakpm.shared.ui.views.NumberPlateView

@BindingAdapter("autoNumber", "numberType")
fun NumberPlateView.bindAutoNumberViewNumber(autopicNumber: String?, autopicType: String?) {
    if (autopicNumber != null && autopicType != null) {
        setNumber(autopicNumber, autopicType);
    }
}

@BindingAdapter("autoNumber", "numberType", "scale")
fun NumberPlateView.bindAutoNumberViewNumber(autopicNumber: String?, autopicType: String?, scale: Float) {
    if (autopicNumber != null && autopicType != null) {
        setNumber(autopicNumber, autopicType, scale);
    }
}
