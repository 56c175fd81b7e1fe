/*
 * Saves the summary as a draft, blocking until done, then sends the structured JSON form of the
 * same summary with the flag set true.
 */
package ru.telralor.madi.inspector.ui.fragments

import kotlinx.coroutines.runBlocking

class SendSummaryAction(private val fragment: ProtocolFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // Сохранить черновик
        runBlocking {
            fragment.saveDraft(fragment.viewModel.summaryData.toJson())
        }
        // Отправить сводку
        fragment.send(fragment.viewModel.summaryData.toStructuredJson(), true)
    }
}
