/*
 * Shows a pull-to-refresh list of profile levels, seeded with the level and progress passed in the
 * navigation arguments. onCreateView inflates the binding and wires the back button and swipe
 * refresh. It copies the arguments into the view model and subscribes to its levels, isLoading and
 * hasError LiveData. Only then does it start the first load(), so each state change reaches an
 * observer that is already registered.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.LazyThreadSafetyMode
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentProfileLevelsBinding
import ru.renviria.moshelper.ui.adapter.ProfileLevelsAdapter
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import app.viewmodel.android.fragmentViewModel

class ProfileLevelsFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileLevelsBinding

    private val args: ProfileLevelsFragmentArgs by navArgs()

    // View model resolved lazily, scoped to this fragment as both store owner and state registry owner
    private val viewModel: ProfileLevelsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        fragmentViewModel(this, null, null, { ViewModelOwner.from(this, this) }, ProfileLevelsViewModel::class, null)
    }

    private val adapter by lazy { ProfileLevelsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_levels, container, false)
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        // Needed so that binding expressions in the layout can observe LiveData and update with
        // this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
        // A swipe repeats the same load() used for the first fetch, with the level and progress
        // already stored in the view model.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.load() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // These must be assigned before load() on the last step, or the first request would run
        // without the passed values.
        viewModel.level = args.level
        viewModel.progress = args.progress
        viewModel.levels.observe(this, Observer {
            // Each emission replaces the adapter's whole content with an array copy of the list.
            adapter.setItems(it.toTypedArray())
        })
        viewModel.isLoading.observe(this, Observer {
            binding.swipeRefreshLayout.isRefreshing = it
            binding.loadingStateView.visibility = if (it) View.VISIBLE else View.GONE
        })
        viewModel.hasError.observe(this, Observer {
            binding.loadingErrorStateView.visibility = if (it) View.VISIBLE else View.GONE
            // The error text is read once, when hasError changes. A later change to errorMessage
            // alone does not update the shown text.
            binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
        })
        viewModel.load()
        return binding.root
    }
}
