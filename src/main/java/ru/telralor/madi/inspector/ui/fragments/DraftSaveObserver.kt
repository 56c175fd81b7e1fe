/*
 * Saves a draft on every observed change by serializing the view model's summary data to JSON in
 * an IO coroutine tied to the fragment's lifecycle.
 */
package ru.telralor.madi.inspector.ui.fragments

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DraftSaveObserver(private val fragment: ProtocolFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast only checks for a map or null; the value itself is unused.
        it as Map<*, *>?
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.saveDraft(fragment.viewModel.summaryData.toJson())
        }
    }
}
