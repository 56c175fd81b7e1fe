/*
 * Shows a list of points history for a chosen period, with tabs picking week, month or year, and
 * loads the data through PointsDynamicsFragmentViewModel. The binding is built lazily on its first
 * use in onCreateView, and that is where the toolbar back arrow, the tab listener, the retry
 * button and the recycler adapter get wired. Each list the view model emits goes to the adapter,
 * and then the notification item's hasContent flag is observed so that item can be dropped while
 * it has nothing to show. A click on a notification opens the help screen.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.ProfileDirections
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentPointsDynamicsBinding
import ru.renviria.moshelper.ui.adapter.PointsDynamicsAdapter
import ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsNotificationViewModel
import ru.telralor.pakpm.shared.extentions.getAttributeColor

class PointsDynamicsFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    private val viewModel: PointsDynamicsFragmentViewModel by viewModel()
    /**
     * Lazy, so the activity is only requested on first use during binding setup, once the fragment
     * is attached.
     */
    private val adapter: PointsDynamicsAdapter by lazy {
        PointsDynamicsAdapter(requireActivity())
    }

    private val binding: FragmentPointsDynamicsBinding by lazy {
        FragmentPointsDynamicsBinding.inflate(
            layoutInflater
        ).apply {
            lifecycleOwner = requireActivity()
            vm = viewModel
            toolbar.title = resources.getString(R.string.points_dynamics_fragment_title)
            toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)?.apply {
                    setTint(
                        requireContext().getAttributeColor(R.attr.colorControlNormal)
                    )
                }
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            tabs.addOnTabSelectedListener(this@PointsDynamicsFragment)
            // Retry reloads the period of whichever tab is selected at that moment, mapping its
            // position through loadPoints.
            loadingErrorStateView.setOnRetryClickListener {
                loadPoints(tabs.selectedTabPosition)
            }
            recyclerView.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.dynamicsViewModels.observe(viewLifecycleOwner) {
            // A null list is shown as an empty adapter rather than leaving the old items in place.
            adapter.setItems(it?.toTypedArray() ?: emptyArray())
            observeNotification()
        }
        viewModel.notificationClickEvent.observe(viewLifecycleOwner) {
            it.let { url ->
                // Strip the page:// scheme before opening the help page
                val actualUrl = url.replace("^page://".toRegex(), "")
                findNavController().navigate(
                    ProfileDirections.openHelpFragment(
                        page = actualUrl
                    )
                )
            }
        }
        // The first load always asks for the week period, whatever tab position the view restores.
        viewModel.loadPoints("week")
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.notificationViewModel?.stopSwitching()
    }

    private fun loadPoints(position: Int?) {
        // Positions outside 0 to 2, and a null position from a missing tab, trigger no load.
        when (position) {
            0 -> viewModel.loadPoints("week")
            1 -> viewModel.loadPoints("month")
            2 -> viewModel.loadPoints("year")
        }
    }

    private fun observeNotification() {
        // When hasContent is false, every PointsNotificationViewModel entry is filtered out of the
        // current list, and a missing list becomes an empty array. If notificationViewModel is
        // null, no observer is registered.
        viewModel.notificationViewModel?.hasContent?.observe(viewLifecycleOwner) { show ->
            adapter.setItems((
                if (show) viewModel.dynamicsViewModels.value.orEmpty()
                else viewModel.dynamicsViewModels.value?.filterNot { it is PointsNotificationViewModel }
                ).orEmpty().toTypedArray())
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
    override fun onTabSelected(tab: TabLayout.Tab?) {
        loadPoints(tab?.position)
    }
}
