/*
 * Shows a search screen for journal entries. It binds JournalSearchViewModel to a data-bound
 * layout, feeds the view model's items into a list adapter, and navigates to the offense screen
 * when a selection event arrives with unconsumed content. The initial, loading, error and empty
 * state views are recomputed on every loading change, and the error view is also toggled on its
 * own when the error flag changes. A non-empty query passed in the navigation arguments starts a
 * search when the view is created. Each resume focuses the query field and opens the keyboard.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentJournalSearchBinding
import ru.renviria.moshelper.ui.adapter.JournalSearchAdapter
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel
import ru.renviria.moshelper.util.showKeyboard

class JournalSearchFragment : BaseFragment() {

    private lateinit var binding: FragmentJournalSearchBinding
    private val viewModel: JournalSearchViewModel by viewModel()

    private val args: JournalSearchFragmentArgs by navArgs()

    private val adapter: JournalSearchAdapter by lazy { JournalSearchAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_journal_search, container, false
        )
        binding.lifecycleOwner = this
        binding.vm = viewModel

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.clearButton.setOnClickListener {
            // Resets the list and shows the initial state view locally, without waiting for the
            // view model to report anything.
            adapter.setItems(emptyArray<Any>())
            binding.initialStateView.visibility = View.VISIBLE
            binding.searchQueryEditText.text.clear()
        }

        binding.loadingErrorStateView.setOnRetryClickListener {
            // Retry reruns the search with whatever text is currently in the field.
            viewModel.onTextChanged(binding.searchQueryEditText.text)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        viewModel.items.observe(this) { items ->
            adapter.setItems(items.toTypedArray())
        }

        viewModel.itemSelectedEvents.observe(this) { event ->
            val item = event.contentIfNotHandled
            // A null content means the event was already consumed, so only a fresh selection
            // navigates.
            if (item != null) {
                val action =
                    JournalSearchFragmentDirections.actionJournalSearchFragmentToOffenseFragment(
                        offenseId = item.id
                    )
                findNavController().navigate(action)
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.initialStateView.visibility = View.GONE
            binding.loadingStateView.visibility = View.GONE
            binding.loadingErrorStateView.visibility = View.GONE
            binding.loadingEmptyStateView.visibility = View.GONE

            val items = viewModel.items.value
            when {
                viewModel.isError.value == true -> {
                    binding.loadingErrorStateView.visibility = View.VISIBLE
                }
                isLoading -> {
                    binding.loadingStateView.visibility = View.VISIBLE
                }
                binding.searchQueryEditText.text.isEmpty() -> {
                    binding.initialStateView.visibility = View.VISIBLE
                }
                items != null && items.isEmpty() -> {
                    binding.loadingEmptyStateView.visibility = View.VISIBLE
                }
            }
        }

        // Reacts to error changes that arrive without a loading change, touching only the error
        // view.
        viewModel.isError.observe(this) { isError ->
            binding.loadingErrorStateView.visibility = if (isError) View.VISIBLE else View.GONE
        }

        // The default query is the empty string, so the initial state stays until the user types.
        if (args.query.isNotEmpty()) {
            viewModel.onTextChanged(args.query)
            binding.searchQueryEditText.setText(args.query)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the offense screen puts focus and the keyboard
        // on the field again.
        binding.searchQueryEditText.requestFocus()
        showKeyboard(requireActivity())
    }

}
