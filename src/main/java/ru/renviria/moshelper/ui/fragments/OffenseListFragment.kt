/*
 * Shows a paged journal of offenses in one RecyclerView that can switch between a three-column
 * grid and a single-column list. The view model keeps two item lists, one per layout, and the
 * observers copy into the adapter only the list that matches the stored grid preference. A grid
 * toggle from the shared journal view model calls changeView, which saves the preference,
 * re-registers the adapter's cell layouts and swaps in the other list. Binding the last few items
 * requests the next page, while swipe-to-refresh, the retry button and a favorites switch all
 * reload from scratch.
 */
package ru.renviria.moshelper.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.github.akvast.mvvm.adapter.RecyclerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentJournalListBinding
import ru.renviria.moshelper.ui.viewmodel.journal.JournalDeferredViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.OffenseListViewModel
import ru.renviria.moshelper.util.preferences.JournalPreferences
import ru.telralor.pakpm.shared.util.setPaddingInDp
import ru.telralor.pakpm.shared.extentions.detached

class OffenseListFragment : BaseFragment() {
  lateinit var binding: FragmentJournalListBinding

  internal val journalPreferences by inject<JournalPreferences>()

  private val adapter by lazy {
    object : RecyclerAdapter(this@OffenseListFragment) {
      init {
        // Reads the saved preference so the first cell registration matches the mode the journal
        // was last shown in.
        configure(journalPreferences.isGridView)
        setHasStableIds(true)
      }

      /**
       * Maps each item view model class to its grid or list layout; changeView calls this again
       * when the mode flips, before setting the matching items.
       */
      fun configure(isGrid: Boolean) {
        if (isGrid) {
          cell(JournalHeaderViewModel::class.java, R.layout.item_journal_header_grid, 50)
          cell(JournalOffenseViewModel::class.java, R.layout.item_journal_offense_grid, 50)
          cell(JournalDeferredViewModel::class.java, R.layout.item_journal_deferred_grid, 50)
          cell(JournalOffenseStageViewModel::class.java, R.layout.item_journal_offense_stage_grid, 50)
        } else {
          cell(JournalHeaderViewModel::class.java, R.layout.item_journal_header, 50)
          cell(JournalOffenseViewModel::class.java, R.layout.item_journal_offense, 50)
          cell(JournalDeferredViewModel::class.java, R.layout.item_journal_deferred, 50)
          cell(JournalOffenseStageViewModel::class.java, R.layout.item_journal_offense_stage, 50)
        }
      }

      /**
       * Used by the span lookup so that headers fill a whole row in grid mode.
       */
      fun isHeader(it: Int): Boolean = items[it] is JournalHeaderViewModel

      override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Request the next page when the bound item is close to the end
        val itemsLeft = if (journalPreferences.isGridView) 15 else 5
        // With 40 items in list mode, binding position 35 or later calls loadMore; in grid mode
        // the threshold is 25, because more items fit on screen at once.
        if (position >= items.size - itemsLeft) {
          viewModel.loadMore()
        }
      }

      /**
       * Ids are positions, so an id names a slot rather than a particular offense.
       */
      override fun getItemId(position: Int): Long = position.toLong()
    }
  }

  private val viewModel by viewModel<OffenseListViewModel>()
  internal val journalViewModel by sharedViewModel<JournalFragmentViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Inflated once per fragment instance with no parent, so the same view tree is reused if the
    // fragment's view is created again.
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_journal_list, null, false)
    binding.lifecycleOwner = this

    binding.swipeRefreshLayout.setColorSchemeResources(R.color.primary)
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.reload()
    }

    binding.loadingErrorStateView.setOnRetryClickListener {
      viewModel.reload()
    }

    // Both lists are observed all the time; the preference decides which one reaches the adapter.
    viewModel.gridJournalItems.observe(this) { items ->
      if (journalPreferences.isGridView) adapter.setItems(items.toTypedArray())
    }

    viewModel.listJournalItems.observe(this) { items ->
      if (!journalPreferences.isGridView) adapter.setItems(items.toTypedArray())
    }

    viewModel.isLoading.observe(this) { loading ->

      if (!loading) binding.swipeRefreshLayout.isRefreshing = loading

      if (viewModel.hasError.value == true && loading == false) {
        binding.loadingErrorStateView.visibility = View.VISIBLE
        binding.loadingErrorStateView.setError(viewModel.errorMessage.value)
      } else {
        binding.loadingErrorStateView.visibility = View.GONE
      }

      // The full-screen loader shows only before the list items have ever arrived; later loads
      // rely on the refresh spinner.
      if (viewModel.listJournalItems.value == null && loading == true) {
        binding.loadingStateView.visibility = View.VISIBLE
      } else {
        binding.loadingStateView.visibility = View.GONE
      }

      // Empty state means a load finished with zero list items, not that nothing has loaded yet.
      if (viewModel.listJournalItems.value != null && viewModel.listJournalItems.value?.size == 0) {
        binding.emptyStateView.visibility = View.VISIBLE
      } else {
        binding.emptyStateView.visibility = View.GONE
      }
    }

    // Three spans: a grid item takes one (three per row), and headers and every list-mode item
    // take all three.
    val layoutManager = GridLayoutManager(context, 3).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          return when {
            journalPreferences.isGridView && !adapter.isHeader(position) -> 1
            else -> 3
          }
        }
      }
    }

    binding.recyclerView.adapter = adapter
    binding.recyclerView.layoutManager = layoutManager

    journalViewModel.isGridEnabled.observe(this) { isGridEnabled ->
      changeView(isGridEnabled)
    }

    // Starts the spinner, records the favorites flag on the shared view model and reloads with it.
    journalViewModel.changeJournalEvent.observe(this) { favorites ->
      favorites.let {
        binding.swipeRefreshLayout.isRefreshing = true
        journalViewModel.isFavoritesEnabled.value = it
        viewModel.reload(it)
      }
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Returns the root built in onCreate rather than inflating a new view.
    return binding.root.detached()
  }

  private fun changeView(isGrid: Boolean) {

    // Saved first, because the observers, the span lookup and the paging threshold all read the
    // preference.
    journalPreferences.isGridView = isGrid

    adapter.configure(isGrid)

    adapter.setItems(
        if (isGrid) {
          // Grid mode adds 8dp side padding; list mode resets it. If nothing has loaded yet, an
          // empty array is set.
          binding.recyclerView.setPaddingInDp(left = 8.0, right = 8.0)
          viewModel.gridJournalItems.value?.toTypedArray()
              ?: arrayOf()
        } else {
          binding.recyclerView.setPaddingInDp()
          viewModel.listJournalItems.value?.toTypedArray()
              ?: arrayOf()
        }
    )

  }
}
