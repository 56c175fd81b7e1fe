/*
 * Handles the answer to a completion prompt: true cancels the protocol with the reason read from
 * the event, false saves the offense fixation and closes the activity.
 */
package ru.telralor.madi.inspector.ui.fragments

import kotlinx.coroutines.runBlocking
import ru.telralor.pakpm.shared.livedata.Event

class CompleteProtocolAction(private val event: Event<Boolean?>, private val fragment: ProtocolFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            val reading = event.value
            if (reading is String) {
                // Stores the structured summary JSON on the fixation before cancelling; throws if
                // no fixation is loaded.
                fragment.protocolViewModel.offenseFixation.value!!.protocolCompleted =
                    fragment.viewModel.summaryData.toStructuredJson()
                // Отменить протокол
                fragment.cancel(reading)
            }
        } else {
            // Blocks until the save finishes, so the activity is not finished before the fixation
            // is stored.
            runBlocking {
                fragment.protocolViewModel.saveOffenseFixation()
            }
            // Закрываем активити
            fragment.requireActivity().finish()
        }
    }
}
