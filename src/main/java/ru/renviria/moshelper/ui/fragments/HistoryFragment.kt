/*
 * Shows a history list from a view model shared with the host and builds its data-bound layout
 * once in onCreate, which onCreateView then returns. LiveData observers switch the list, empty,
 * loading and error views, and both swipe-to-refresh and retry call reload. Selecting an item
 * navigates to the offense screen by its offenseId.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentHistoryBinding
import ru.renviria.moshelper.ui.adapter.HistoryAdapter
import ru.renviria.moshelper.ui.viewmodel.HistoryFragmentViewModel
import ru.telralor.pakpm.shared.extentions.detached

class HistoryFragment : BaseFragment() {

    private val viewModel by sharedViewModel<HistoryFragmentViewModel>()
    private val adapter by lazy { HistoryAdapter() }
    private lateinit var binding: FragmentHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here with no parent, before onCreateView, gives the observers below a binding
        // to use.
        binding = DataBindingUtil.inflate<FragmentHistoryBinding>(
            layoutInflater, R.layout.fragment_history, null, false
        ).apply {
            lifecycleOwner = this@HistoryFragment
            swipeRefreshLayout.setColorSchemeResources(R.color.primary)
            swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
            loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }
        }

        // The empty state appears whenever the item list is empty, and the adapter receives those
        // items as an array.
        viewModel.historyAdapterItems.observe(this) {
            (binding.emptyStateView as View).isVisible = it.isEmpty()
            adapter.setItems(it.toTypedArray())
        }

        // The full loading view appears only while the first load is running and history is still
        // null, and later reloads show just the refresh spinner.
        viewModel.isLoading.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = it
            // The error state is shown only once loading has finished with an error
            val showError = viewModel.hasError.value == true && it == false
            (binding.loadingErrorStateView as View).isVisible = showError
            if (showError) {
                binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
            }
            (binding.loadingStateView as View).isVisible = viewModel.history.value == null && it == true
        }

        // The app navigates only when contentIfNotHandled yields a status, and offenseId is
        // widened to Long for the generated direction.
        viewModel.itemSelectedEvents.observe(this) { event ->
            event.contentIfNotHandled?.let { status ->
                val dir = JournalFragmentDirections.actionJournalFragmentToOffenseFragment(status.offenseId.toLong())
                findNavController().navigate(dir)
            }
        }

        binding.recyclerView.run {
            adapter = this@HistoryFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Returns the root built in onCreate, passed through detached, and never uses inflater or
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root.detached()
}
