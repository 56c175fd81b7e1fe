/*
 * Shows the user's friends from ProfileFriendsViewModel in a RecyclerView and acts on its one-shot
 * events: a tap opens the friend's profile, a long press asks before deleting, and a failed delete
 * offers a retry in a snackbar. The loading, error and empty overlays are chosen from isLoading,
 * isError and items. Between onResume and onPause, a local broadcast receiver reloads the list
 * whenever a FRIEND_EVENT intent is sent, and newIntent builds that intent.
 */
package ru.renviria.moshelper.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentFriendsBinding
import ru.renviria.moshelper.ui.adapter.ProfileFriendsAdapter
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendActionType
import ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendsViewModel
import ru.telralor.pakpm.shared.util.makeMultilineSnackbar
import ru.telralor.pakpm.data.network2.models.Friend

class FriendsFragment : BaseFragment() {

    /**
     * Provided by Koin through the viewModel() delegate.
     */
    private val viewModel: ProfileFriendsViewModel
            by viewModel()

    private lateinit var binding: FragmentFriendsBinding
    private val adapter: ProfileFriendsAdapter by lazy { ProfileFriendsAdapter() }
    /**
     * Lazy because requireContext only works once the fragment is attached. Its first use is in
     * onResume.
     */
    private val broadcastManager: LocalBroadcastManager by lazy {
        LocalBroadcastManager.getInstance(requireContext())
    }
    /**
     * One instance is kept so that onPause unregisters the same receiver object that onResume
     * registered.
     */
    private val friendEventReceiver: FriendEventBroadcastReceiver by lazy {
        FriendEventBroadcastReceiver(viewModel)
    }
    /**
     * A new filter is built on each access. It matches only the FRIEND_EVENT action.
     */
    private val friendEventFilter: IntentFilter
        get() = IntentFilter(FriendEventBroadcastReceiver.FRIEND_EVENT)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_friends, container, false
        )
        // Lets the binding observe LiveData with this fragment's lifecycle.
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.fab.setOnClickListener { showFriendRequest() }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.reload() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }

        viewModel.items.observe(this) {
            adapter.setItems(it.toTypedArray())

            // This only turns the empty view on. The isLoading observer hides it again, because it
            // resets all three overlays on each change.
            if (it.isEmpty()) binding.loadingEmptyStateView.visibility = View.VISIBLE
        }
        // getContentIfNotHandled returns null when there is nothing to handle, and then nothing is
        // shown.
        viewModel.itemClickEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showFriendProfile(it) }
        }
        // Inserts the friend's name into the format string. Only the positive button calls delete,
        // and cancel just closes the dialog.
        viewModel.itemLongClickEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { friend ->
                AlertDialog.Builder(requireContext())
                    .setMessage(
                        String.format(
                            getString(R.string.profile_friends_fragment_delete_friend),
                            friend.name
                        )
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.delete) { _, _ ->
                        viewModel.delete(friend)
                    }
                    .show()
            }
        }
        // Shows a snackbar only for DELETE errors that have a non-empty message. Retry casts
        // error.value to Friend and calls delete again.
        viewModel.itemErrorEvents.observe(this) { event ->
            event.getContentIfNotHandled()?.let { error ->
                if (error.message.isNotEmpty() && error.type == FriendActionType.DELETE) {
                    // view!! requires the fragment's view to exist when the error event arrives.
                    makeMultilineSnackbar(view!!, error.message, Snackbar.LENGTH_LONG)
                        .setAction(R.string.retry) { viewModel.delete(error.value as Friend) }
                        .setActionTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.light_blue_300
                            )
                        )
                        .show()
                }
            }
        }
        // The checks run in order of priority: error, then loading with no items, then an empty
        // list. For example, isLoading true with 5 items shows only the refresh spinner; isLoading
        // false with an empty list and no error shows the empty view; and null items while not
        // loading show no overlay.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
            binding.loadingEmptyStateView.visibility = View.GONE
            binding.loadingStateView.visibility = View.GONE
            binding.loadingErrorStateView.visibility = View.GONE

            val items = viewModel.items.value

            if (viewModel.isError.value == true) {
                binding.loadingErrorStateView.visibility = View.VISIBLE
            } else if (isLoading && (items == null || items.isEmpty())) {
                binding.loadingStateView.visibility = View.VISIBLE
            } else if (items != null && items.isEmpty()) {
                binding.loadingEmptyStateView.visibility = View.VISIBLE
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the request or profile screens refreshes
        // the list. This includes broadcasts sent while paused, when the receiver is unregistered.
        viewModel.reload()
        broadcastManager.registerReceiver(friendEventReceiver, friendEventFilter)
    }

    override fun onPause() {
        super.onPause()
        broadcastManager.unregisterReceiver(friendEventReceiver)
    }

    private fun showFriendProfile(friend: Friend) {
        val directions = FriendsFragmentDirections
            .actionFriendsFragmentToFriendProfileFragment(friend.id, friend.mutuality.id)
        findNavController().navigate(directions)
    }

    private fun showFriendRequest() {
        val directions = FriendsFragmentDirections.actionFriendsFragmentToFriendRequestFragment()
        findNavController().navigate(directions)
    }

    internal class FriendEventBroadcastReceiver(private val viewModel: ProfileFriendsViewModel) :
        BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The filter already restricts the action, so any non-null intent that arrives
            // triggers a reload.
            if (intent != null) viewModel.reload()
        }

        companion object {
            const val FRIEND_EVENT = "FRIEND_EVENT"

            /**
             * The intent carries only the action. It must be sent through LocalBroadcastManager to
             * reach the receiver registered in onResume.
             */
            fun newIntent(): Intent = Intent(FRIEND_EVENT)
        }
    }
}
