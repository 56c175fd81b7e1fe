/*
 * Runs a journal screen with three pages in a ViewPager: the own journal, the history and a public
 * list, each under a custom tab view. Selecting a page shows or hides the floating button and the
 * two switches, and tells the history view model whether its tab is on screen. When the fragment
 * is created it observes announcements and opens a help screen for each one. On creation and again
 * on every resume it deletes offense stages from two DAO queries on the IO dispatcher. The binding
 * is rebuilt in onCreateView, and the page listeners are cleared in onDestroyView.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentJournalBinding
import ru.renviria.moshelper.databinding.ItemJournalTabBinding
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.AnnounceViewModel
import ru.renviria.moshelper.ui.viewmodel.HistoryFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel
import ru.renviria.moshelper.util.preferences.JournalPreferences
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

class JournalFragment : BaseFragment() {

    private val preferences: JournalPreferences by inject()
    private val offenseStagesDao: OffenseStagesDao by inject()
    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by inject()

    private val journalViewModel: JournalFragmentViewModel by sharedViewModel()
    private val historyViewModel: HistoryFragmentViewModel by sharedViewModel()
    private val announceViewModel: AnnounceViewModel by inject()

    /**
     * Set only in onCreateView, so the page listener and anything else reading it must run after
     * the view exists.
     */
    lateinit var binding: FragmentJournalBinding

    private val viewPagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        // Only page 0 shows the button and switches. For example, swiping to page 1 marks the
        // history tab visible and hides all three controls.
        override fun onPageSelected(position: Int) {
            historyViewModel.setIsTabVisible(position == 1)
            when (position) {
                0 -> {
                    binding.fab.show()
                    binding.journalViewSwitch.visibility = View.VISIBLE
                    binding.journalFavoriteSwitch.visibility = View.VISIBLE
                }
                else -> {
                    binding.fab.hide()
                    binding.journalViewSwitch.visibility = View.GONE
                    binding.journalFavoriteSwitch.visibility = View.GONE
                }
            }
            if (position == 2) {
                Tracker.Event.FEED_VIEW.track()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as the lifecycle owner rather than the view, so the observer
        // lasts across view rebuilds. It is registered before the list is requested, so the first
        // result is not missed.
        announceViewModel.announce.observe(this, Observer {
            showAnnounce(it.id)
            Tracker.Event.VIEW_ANNOUNCE.track(itemId = it.id)
        })
        announceViewModel.getAnnounceList()

        // The DAO query and the deletes run off the main thread.
        launch(Dispatchers.IO) {
            // Delete stages left in the just-started state
            offenseStagesDao.justStarted().forEach { offenseStage ->
                deleteOffenseStageUseCase.delete(offenseStage)
            }
        }
    }

    private fun showAnnounce(id: String) {
        // The help screen gets the announce id, a localized title and the fixed key "announce".
        val navDirections = JournalFragmentDirections.actionJournalFragmentToHelpFragment(
            id,
            getString(R.string.journal_activity_announce_title),
            "announce"
        )
        findNavController().navigate(navDirections)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_journal, container, false)
        binding.lifecycleOwner = this
        binding.vm = journalViewModel
        // With autoRefresh false, the tabs are filled once the adapter below is attached, so the
        // custom-view loop must come after it.
        binding.tabs.setupWithViewPager(binding.viewPager, false)
        // A limit of 3 with 3 pages keeps every page alive while swiping.
        binding.viewPager.offscreenPageLimit = 3
        // Only the visible page is resumed, and the other pages stay at most started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            // Each call builds a new fragment. Positions past 2 throw, so this must stay in step
            // with getCount.
            override fun getItem(position: Int): BaseFragment {
                return when (position) {
                    0 -> OffenseListFragment()
                    1 -> HistoryFragment()
                    2 -> OffensePublicListFragment()
                    else -> throw IllegalStateException()
                }
            }

            override fun getCount(): Int {
                return 3
            }
        }
        for (i in 0 until binding.tabs.tabCount) {
            val tabBinding: ItemJournalTabBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_journal_tab, null, false)
            tabBinding.type = i
            when (i) {
                1 -> {
                    tabBinding.title = getString(R.string.journal_fragment_history)
                    tabBinding.colorRes = R.color.primary
                    // Bound to the view lifecycle, so the badge observer ends when the view is
                    // destroyed. Only the history tab shows a live count.
                    historyViewModel.newItemsCount.observe(viewLifecycleOwner, Observer { count ->
                        tabBinding.count = count
                    })
                }
                2 -> {
                    tabBinding.title = getString(R.string.journal_fragment_public_journal)
                    tabBinding.colorRes = R.color.journal_item_state_fined
                    tabBinding.count = 0
                }
                else -> {
                    tabBinding.title = getString(R.string.journal_fragment_journal)
                    tabBinding.colorRes = R.color.white_1000
                    tabBinding.count = 0
                }
            }
            // If a tab is missing, the safe call skips it and leaves that tab with its default
            // view.
            binding.tabs.getTabAt(i)?.customView = tabBinding.root
        }
        binding.viewPager.addOnPageChangeListener(viewPagerListener)
        // Restores the saved grid or list mode each time the view is created.
        journalViewModel.isGridEnabled.value = preferences.isGridView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every listener on the pager, including the one added in onCreateView. This stops
        // a destroyed binding from being used.
        binding.viewPager.clearOnPageChangeListeners()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and deletes each stage the streamStages query returns.
        launch(Dispatchers.IO) {
            offenseStagesDao.streamStages().forEach { offenseStage ->
                deleteOffenseStageUseCase.delete(offenseStage)
            }
        }
    }
}
