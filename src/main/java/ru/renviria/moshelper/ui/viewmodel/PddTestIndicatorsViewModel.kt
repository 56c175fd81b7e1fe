/*
 * Holds one question's status ordinal in an observable field, which starts at the given value.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.databinding.ObservableField

class PddTestIndicatorsViewModel(val st: Int) {

    val status = ObservableField<Int>(st)

}
