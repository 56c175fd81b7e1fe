/*
 * Wraps one offense card group into a view model per offense and keeps a live list of the cards
 * currently selected. The card list is built when offenseCards is first observed, and that build
 * is also where each card's isSelected is wired into selectedCardsLiveData, so the selection list
 * stays empty until offenseCards has emitted.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ru.telralor.madi.inspector.models.Offenses
import ru.telralor.pakpm.shared.vm.BaseViewModel

class OffenseTypeFragmentViewModel(val offenseGroup: Offenses.Card) : BaseViewModel() {
    var isMultiSelectEnabled: Boolean = false
    val offenseCards: LiveData<List<OffenseCardViewModel>> = liveData { emit(offenseGroup) }.map {
        getCardsViewModels(it)
    }
    val selectedCardsLiveData: MediatorLiveData<MutableList<OffenseCardViewModel>> = MediatorLiveData()

    private fun getCardsViewModels(card: Offenses.Card?): List<OffenseCardViewModel> {
        if (card == null)
            return emptyList()

        // Set as a side effect of building the cards, so isMultiSelectEnabled reads false until
        // offenseCards has emitted; a null multiselect also counts as false.
        isMultiSelectEnabled = card.multiselect ?: false
        return card.offenses.map { cardModel ->
            OffenseCardViewModel(cardModel).also { cardViewModel ->
                cardViewModel.isMultiSelectable = isMultiSelectEnabled
                // Every selection change adds the card to or removes it from the shared list; the
                // same list is then reassigned to the mediator so its observers are notified.
                selectedCardsLiveData.addSource(cardViewModel.isSelected) {
                    val cardViewModels: MutableList<OffenseCardViewModel> = selectedCardsLiveData.value ?: mutableListOf()
                    if (it) {
                        cardViewModels.add(cardViewModel)
                    } else {
                        cardViewModels.remove(cardViewModel)
                    }
                    selectedCardsLiveData.value = cardViewModels
                }
            }
        }
    }
}
