/*
 * Shows a friend's profile, with the view model keyed by the navigation arguments and its items
 * fed to a RecyclerView adapter. Error, loading and empty-state views are switched as loading
 * changes. One-shot events open a reward dialog for achievements or a snackbar for messages, and
 * each resume reloads the data. The reward dialog is built by a Fragment extension, so any
 * fragment can show it.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import ru.telralor.pakpm.shared.binding.loadImage
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.DialogRewardBinding
import ru.renviria.moshelper.databinding.FragmentFriendProfileBinding
import ru.renviria.moshelper.ui.adapter.FriendProfileAdapter
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileViewModel
import ru.telralor.pakpm.shared.util.dpToPx
import ru.telralor.pakpm.shared.util.makeMultilineSnackbar
import ru.telralor.pakpm.data.network2.models.FriendProfile

class FriendProfileFragment : BaseFragment() {

    private val args: FriendProfileFragmentArgs by navArgs()

    /**
     * The id and mutuality navigation arguments become the view model's constructor parameters
     * when Koin first creates it.
     */
    private val viewModel: FriendProfileViewModel by viewModel {
        parametersOf(args.id, args.mutuality)
    }
    private val adapter by lazy { FriendProfileAdapter(requireActivity()) }
    private lateinit var binding: FragmentFriendProfileBinding

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_friend_profile, container, false
        )
        binding.lifecycleOwner = this@FriendProfileFragment
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Retry from the error view runs the same reload that onResume uses.
        binding.loadingErrorStateView.setOnRetryClickListener { viewModel.reload() }

        viewModel.achievementsClickEvents.observe(this) { event ->
            event.contentIfNotHandled?.let { i ->
                showAchievementInfo(i.text, i.description, i.icon, i.points)
            }
        }

        viewModel.items.observe(this) { items ->
            val arrayItems = items.toTypedArray()
            adapter.setItems(arrayItems)
        }

        // All three state views are hidden first, then at most one is shown, and error outranks
        // loading. For example, with isError false, isLoading false, isFriendError true and a null
        // message, only the empty-state view shows, with the not-found string.
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingEmptyStateView.visibility = View.GONE
            binding.loadingStateView.visibility = View.GONE
            binding.loadingErrorStateView.visibility = View.GONE

            // isError and isFriendError are read as current values, not observed, so this layout
            // is recomputed only when isLoading emits.
            if(viewModel.isError.value == true) {
                binding.loadingErrorStateView.visibility = View.VISIBLE
            }
            else if(isLoading) {
                binding.loadingStateView.visibility = View.VISIBLE
            } else {
                if (viewModel.isFriendError.value == true) {
                    binding.loadingEmptyStateView.visibility = View.VISIBLE
                    val errMsg = viewModel.isFriendErrorMessage.value
                    // A null or empty message falls back to the generic not-found text.
                    if(errMsg.isNullOrEmpty()) {
                        binding.loadingEmptyStateView.message = getString(R.string.friend_profile_fragment_friend_not_found)
                    } else {
                        binding.loadingEmptyStateView.message = errMsg
                    }
                }
            }
        }

        viewModel.itemEvents.observe(this) { event ->
            event.contentIfNotHandled?.let {
                // Empty messages are dropped, so no blank snackbar appears.
                if (it.length > 0) {
                    val snack = makeMultilineSnackbar(view!!, it, Snackbar.LENGTH_SHORT)
                    snack.show()
                }
            }
        }

        return binding.root
    }

    /**
     * Reloading on every resume refreshes the profile when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.reload()
    }
}

/** Shows an achievement (the own profile's or a friend's) in the reward dialog. */
internal fun Fragment.showAchievementInfo(text: String, description: String, icon: String, points: Int) {
    val ctx = requireContext()
    val binding = DataBindingUtil.inflate<DialogRewardBinding>(
            LayoutInflater.from(ctx),
            R.layout.dialog_reward, null, false
    )
    binding.titleTextView.text = text
    binding.descriptionTextView.text = description
    loadImage(binding.iconImageView, icon)

    // A non-zero value replaces the points layout with a plain number, so 15 shows "15", while
    // zero hides the whole stats layout.
    if (points != 0) {
        binding.pointsLayout.visibility = View.GONE
        binding.simplePointsTextView.visibility = View.VISIBLE
        binding.simplePointsTextView.text = points.toString()
    } else {
        binding.statsLayout.visibility = View.GONE
    }

    binding.ntimesLayout.visibility = View.GONE

    val dialog = AlertDialog.Builder(ctx)
            .setView(binding.root)
            .show()
    // The width is fixed at 300 dp converted to pixels and set after show(), once the dialog
    // window exists. The height wraps the content.
    val pxWidth = ctx.dpToPx(300.0)
    dialog.window!!.setLayout(pxWidth, WindowManager.LayoutParams.WRAP_CONTENT)
}
