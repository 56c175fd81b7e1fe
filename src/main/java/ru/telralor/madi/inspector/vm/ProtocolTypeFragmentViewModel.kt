/*
 * Maps the current offense fixation to a list of protocol card view models. The fixation's
 * comma-separated offense ids are resolved through OffensesService, and the protocol ids of all
 * found offenses are merged without repeats. Each protocol id the service can resolve becomes an
 * OffenseProtocolViewModel. The list is rebuilt whenever the fixation LiveData emits.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.vm.BaseViewModel

class ProtocolTypeFragmentViewModel(
    offenseFixation: LiveData<OffenseFixation>,
    private val offensesCardsService: OffensesService
) : BaseViewModel() {

    val cards: LiveData<List<OffenseProtocolViewModel>> = Transformations.map(offenseFixation) {
        getCardsViewModels(it)
    }

    private fun getCardsViewModels(offenseFixation: OffenseFixation): List<OffenseProtocolViewModel> {
        val offensesCardsIds = offenseFixation.offenses.split(",")
        val cards = offensesCardsIds
            .mapNotNull { offensesCardsService.findOffense(it) }
        val protocolsIds = mutableListOf<Int>()
        // Duplicates are dropped but first-seen order is kept; for example, offenses with
        // protocols [3, 5] and [5, 7] give [3, 5, 7].
        cards.forEach { card -> card.protocols.forEach { if (!protocolsIds.contains(it)) protocolsIds.add(it) } }
        return protocolsIds
            .mapNotNull { offensesCardsService.findProtocol(it)?.let { OffenseProtocolViewModel(it) } }
    }
}
