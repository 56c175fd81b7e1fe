/*
 * Wraps one offense protocol together with a cell's UI state: a click listener, an optional icon
 * id, a LiveData selection flag and a multi-select mode.
 */
package ru.telralor.madi.inspector.vm

import android.view.View

import androidx.lifecycle.MutableLiveData

import ru.telralor.madi.inspector.models.Offenses

class OffenseProtocolViewModel(
    val protocol: Offenses.Protocol,
) {
    var onClickListener: OnCardClickListener? = null
    var iconId: Int? = null
    var isSelected = MutableLiveData(false)
    var isMultiSelectable = false

    interface OnCardClickListener {
        fun onCardClicked(view: View, cardViewModel: OffenseProtocolViewModel)
    }
}
