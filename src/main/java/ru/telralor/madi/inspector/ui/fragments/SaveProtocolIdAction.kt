/*
 * Records the received protocol id on the current fixation, saves it while blocking the thread,
 * then restarts the fragment with the fixation's id.
 */
package ru.telralor.madi.inspector.ui.fragments

import kotlinx.coroutines.runBlocking

class SaveProtocolIdAction(private val fragment: ProtocolFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        runBlocking {
            fragment.protocolViewModel.offenseFixation.value!!.protocolId = value
            fragment.protocolViewModel.saveOffenseFixation()
        }
        fragment.restart(fragment.protocolViewModel.offenseFixation.value!!.id!!)
    }
}
