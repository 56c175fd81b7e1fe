/*
 * Shows the inspector's documents in a swipe-to-refresh list and routes a picked document by its
 * state. A pick can open the protocol screen, reopen it for printing, or show a cancellation
 * toast. createBindings wires the list, the refresh gesture and three view-model observers.
 * Selection events from offenseSelectedEvent go to selectedDocument, which first confirms through
 * the view model that the fixation still exists. reload is public so the tab host can refresh the
 * list when this page is selected.
 */
package ru.telralor.madi.inspector.ui.fragments

import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.databinding.FragmentDocumentsBinding
import ru.telralor.madi.inspector.ui.adapters.DocumentsAdapter
import ru.telralor.madi.inspector.vm.DocumentItemViewModel
import ru.telralor.madi.inspector.vm.DocumentsFragmentViewModel

class DocumentsFragment: BaseFragment<FragmentDocumentsBinding>() {

    private val viewModel by viewModel<DocumentsFragmentViewModel>()
    /**
     * Built on first access in createBindings, so repeated binding creation for this fragment
     * instance reuses one adapter.
     */
    private val adapter by lazy { DocumentsAdapter(activity) }

    private fun openDocument(model: DocumentItemViewModel) {

        // The !! throws NullPointerException when fixationId is null; callers reach this only
        // after checkFixation accepted the id.
        val directions = InspectorFragmentDirections
                .openProtocolActivity(model.fixationId!!)

        findNavController().navigate(directions)
    }

    internal fun selectedDocument(model: DocumentItemViewModel) {

        // проверка фиксации по ID
        val isExist = viewModel.checkFixation(model.fixationId)
        if (!isExist) {
            Toast.makeText(requireContext(), "Документ не найден", Toast.LENGTH_LONG).show()
            return
        }

        // state is a Short, so the literals are converted to match. 60 and 100 open the protocol
        // for viewing, and 111 goes to printing. Any other value, for example 0, is treated as
        // cancelled.
        when (model.state) {
            60.toShort(), 100.toShort() -> openDocument(model)
            111.toShort() -> {
                // переоткрываем документ для печати
                val directions = InspectorFragmentDirections
                        .openProtocolPrintingActivity(model.fixationId!!)
                findNavController().navigate(directions)
            }
            else -> showCancelMessage(model.cancelReason)
        }
    }

    /**
     * With an empty reason only the base sentence is shown. With reason "X" the text becomes the
     * base sentence, a newline, the reason label and then "X".
     */
    private fun showCancelMessage(message: String) {
        var cancelMessage = CANCEL_MESSAGE
        if (message.isNotEmpty()) {
            cancelMessage += CANCEL_REASON

            cancelMessage += message
        }
        Toast.makeText(requireContext(), cancelMessage, Toast.LENGTH_LONG).show()
    }

    fun reload() {
        viewModel.reload()
    }

    override fun createBindings(): FragmentDocumentsBinding {

        // Captures the fragment's nullable context before the apply block, where it is handed to
        // the layout manager.
        val context = context

        val binding = FragmentDocumentsBinding
            .inflate(layoutInflater)
            .apply {
                // Data-binding expressions follow the activity's lifecycle, not the fragment's.
                lifecycleOwner = requireActivity()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                swipeRefreshLayout.setColorSchemeResources(R.color.primary)
                swipeRefreshLayout.setOnRefreshListener { reload() }
            }

        viewModel.items.observe(this@DocumentsFragment) {
            // Each emission replaces the whole adapter content with an array copy of the list.
            adapter.setItems(it.toTypedArray())
        }

        viewModel.offenseSelectedEvent.observe(this@DocumentsFragment) { event ->
            event.let {
                // Events from the view model go through the same existence and state checks as a
                // direct call.
                selectedDocument(it)
            }
        }

        // The loading flag drives the refresh spinner. Like items and selection events, it is
        // observed with the fragment as owner.
        viewModel.isLoading.observe(this@DocumentsFragment) {
            this@DocumentsFragment.binding.swipeRefreshLayout.isRefreshing = it
        }

        return binding
    }

    companion object {
        const val CANCEL_MESSAGE = "Данный документ был отменен, просмотр невозможен."
        const val CANCEL_REASON = "\nПричина отмены: "
    }
}
