/*
 * Shows the public feed of offenses in a RecyclerView backed by a Koin-provided
 * PublicFeedViewModel. Each feed emission is wrapped into PublicOffenseViewModel items and handed
 * to PublicOffenseAdapter. Like taps go back to sendLike and profile taps navigate to the friend
 * profile screen. Loading, error and feed LiveData together decide whether the swipe spinner,
 * error, loading or empty view is shown. The binding is built once in onCreate and returned from
 * onCreateView, and the feed reloads on pull, on retry and on every resume.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import logging.ErrorLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentJournalListBinding
import ru.renviria.moshelper.ui.viewmodel.journal.PublicFeedViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel
import ru.telralor.pakpm.shared.extentions.detached

class OffensePublicListFragment : BaseFragment() {

    private lateinit var binding: FragmentJournalListBinding

    private val feedViewModel: PublicFeedViewModel by viewModel<PublicFeedViewModel>()

    /**
     * One lambda is shared by every item, so a like on any row sends that row's offense id.
     */
    private val onLikeAction: (Long) -> Unit = { offenseId ->
        feedViewModel.sendLike(offenseId)
    }

    private val adapter = PublicOffenseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent in onCreate, so the observers registered below can use its views
        // before onCreateView runs.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_journal_list, null, false)
        // Uses the fragment itself as owner, matching the observers below that are also tied to
        // this.
        binding.lifecycleOwner = this

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        binding.swipeRefreshLayout.setOnRefreshListener {
            feedViewModel.reload()
        }
        binding.loadingErrorStateView.setOnRetryClickListener {
            feedViewModel.reload()
        }

        // Every emission rebuilds the whole item list, and the adapter's diff decides which rows
        // actually rebind.
        feedViewModel.publicFeed.observe(this, Observer {
            ErrorLogger.log("TTR Receive feed size: ${it.size}")
            adapter.setItems(it.map {
                    PublicOffenseViewModel(it, onLikeAction, { showProfile(it) })
                }.toTypedArray()
            )
        })

        feedViewModel.isLoading.observe(this, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
            // Reads the current isError and errorMessage values, so the error view only changes
            // when isLoading emits, and it appears only once loading has finished.
            if (feedViewModel.isError.value == true && !it) {
                binding.loadingErrorStateView.visibility = View.VISIBLE
                binding.loadingErrorStateView.setError(feedViewModel.errorMessage.value)
            } else {
                binding.loadingErrorStateView.visibility = View.GONE
            }

            // The full-screen loader is shown only while no feed has arrived yet; later reloads
            // show just the swipe spinner.
            if (feedViewModel.publicFeed.value == null && it) {
                binding.loadingStateView.visibility = View.VISIBLE
            } else {
                binding.loadingStateView.visibility = View.GONE
            }

            // A null feed means nothing has loaded yet, so the empty view needs a non-null list
            // with zero items.
            if (feedViewModel.publicFeed.value != null && feedViewModel.publicFeed.value!!.isEmpty()) {
                binding.emptyStateView.visibility = View.VISIBLE
            } else {
                binding.emptyStateView.visibility = View.GONE
            }
        })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.emptyStateView.message = getString(R.string.journal_fragment_empty_journal_public)
        adapter.setItems(feedViewModel.publicFeed.value?.toTypedArray() ?: arrayOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root.detached()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes likes after returning from another screen, such as
        // the profile.
        feedViewModel.reload()
    }

    private fun showProfile(id: Int) {
        ErrorLogger.log("Show user profile $id")
        // Passes the user id together with the UNKNOWN mutuality id as navigation arguments.
        findNavController().navigate(JournalFragmentDirections.actionJournalFragmentToFriendProfileFragment(id, ru.telralor.pakpm.data.network2.models.Friend.Mutuality.UNKNOWN.id))
    }
}
