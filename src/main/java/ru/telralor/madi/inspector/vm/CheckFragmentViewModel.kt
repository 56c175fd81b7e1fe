/*
 * Exposes offense group cards to the view as LiveData: the constructor list is emitted once and
 * each card is wrapped in an OffenseCardViewModel.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import ru.telralor.madi.inspector.models.Offenses
import ru.telralor.pakpm.shared.vm.BaseViewModel

class CheckFragmentViewModel(offenseGroups: List<Offenses.Card>) : BaseViewModel() {
    val offenseGroupCards: LiveData<List<OffenseCardViewModel>> = Transformations.map(
            liveData { emit(offenseGroups) }
    ) { mapCards(it) }

    private fun mapCards(list: List<Offenses.Card>) = list.map { card ->
        OffenseCardViewModel(card)
    }
}
