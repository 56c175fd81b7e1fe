/*
 * Loads a paged offense journal from the API, stores it through OffenseManager, and exposes it to
 * the UI as two LiveData views: a flat list and a grid grouped by day. reload starts from offset 0
 * and loadMore appends the next page. Both run loadImpl, which writes the combined items into
 * journalItems, and each switchMap re-maps that list on the IO dispatcher. Unfinished offense
 * stages from OffenseStagesDao are placed ahead of the journal in both views. isLoading gates
 * loads, and reloadPending lets a filter change made during a load start a fresh load when it
 * ends.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.launch

import io.reactivex.disposables.CompositeDisposable

import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.util.isSameDay
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.JournalResponse
import ru.telralor.pakpm.data.network2.models.convertWith
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.vm.BaseViewModel

class OffenseListViewModel(
    private val offenseManager: OffenseManager,
    private val api: ApiInterface,
    private val mapper: ObjectMapper,
    private val offenseStagesDao: OffenseStagesDao
) : BaseViewModel(),
    BroadcastHelper.UpdateOffensesListener, BroadcastHelper.OffenseStageChangedListener {

    /**
     * Favorites filter in the form the API takes: 0 for all offenses, 1 for favorites only.
     */
    private var isFavoritesEnabled = 0
    @Volatile
    private var reloadPending = false
    /**
     * Raw rows received since the last reset to 0, deleted and empty rows included; it is both the
     * next page's offset and the base for column indexes.
     */
    private var loadMoreOffset = 0
    private val compositeDisposable = CompositeDisposable()

    /**
     * Stays true until a page comes back empty or holds an empty row; loadMore does nothing once
     * it is false.
     */
    private var hasMore = true
    val isLoading = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    private val journalItems = MutableLiveData<List<IJournalItem>>()
    val listJournalItems: LiveData<List<IJournalViewModel>> =
        journalItems.switchMap {
            liveData(coroutineContext + Dispatchers.IO) {
                emit(mapListJournalItems(it))
            }
        }
    val gridJournalItems: LiveData<List<IJournalViewModel>> =
        journalItems.switchMap {
            liveData(coroutineContext + Dispatchers.IO) {
                emit(mapGridJournalItems(it))
            }
        }

    /**
     * Registering here makes every update or stage-change broadcast call reload; the first load
     * starts at construction.
     */
    init {
        BroadcastHelper.addUpdateOffensesListener(this)
        BroadcastHelper.addOffenseStageChangedListener(this)
        reload()
    }

    private suspend fun loadImpl(offset: Int = 0) {
        // A filter switched during this load applies to the next load, not to this response.
        val favorite = isFavoritesEnabled
        try {
            // parseJournalItems must run before setColumnIndexes, because it advances
            // loadMoreOffset and hasMore.
            val invoices = parseJournalItems(api.journal(offset, favorite = favorite))
            // Merging is enabled only for the first page of the unfiltered journal; later pages
            // and favorites-only responses pass false.
            val canMergeWithLocal = offset == 0 && favorite == 0
            offenseManager.createOrUpdate(invoices, canMergeWithLocal)

            val result = mutableListOf<IJournalItem>()

            // if load all items, show loading items first
            if (offset == 0 && favorite == 0) {
                result.addAll(offenseStagesDao.loadingList().map { OffenseStageJournalItem(it) })
            }

            if (offset != 0) {
                // A later page is appended after everything already shown, so journalItems must
                // already hold the earlier pages.
                result.addAll(journalItems.value!!)
            }
            result.addAll(invoices.map { OffenseJournalItem(it) })

            setColumnIndexes(result)

            journalItems.safeSet(result)
            hasError.postValue(false)
        } catch (e: Throwable) {
            hasError.postValue(true)
            errorMessage.postValue(e.message)
        } finally {
            // A pending reload restarts from offset 0 with the filter current now, and isLoading
            // stays true throughout, so loadMore and reload stay blocked until the last load ends.
            if (reloadPending) {
                reloadPending = false
                loadMoreOffset = 0
                loadImpl()
            } else {
                isLoading.postValue(false)
            }
        }
    }

    private suspend fun mapListJournalItems(
        list: List<IJournalItem>
    ): List<IJournalViewModel> {
        // unfinishedList is queried on every mapping, so this section reflects the database at
        // mapping time, not at load time.
        val unhandledItems = offenseStagesDao.unfinishedList().map {
            JournalDeferredViewModel(it)
        }.toMutableList<IJournalViewModel>()
        val result = list.map { it.getViewModel(false) }.toMutableList()
        if (unhandledItems.isNotEmpty()) {
            unhandledItems.add(0, JournalHeaderViewModel("Незавершенные фиксации"))
            if (result.isNotEmpty()) {
                result.add(0, JournalHeaderViewModel("Завершенные фиксации"))
            }
        }
        return unhandledItems + result
    }

    private suspend fun mapGridJournalItems(
        list: List<IJournalItem>
    ): List<IJournalViewModel> {
        val unhandledItems = offenseStagesDao.unfinishedList().map {
            JournalDeferredViewModel(it)
        }.toMutableList<IJournalViewModel>()
        if (unhandledItems.isNotEmpty()) {
            unhandledItems.add(0, JournalHeaderViewModel("Незавершенные фиксации"))
        }
        if (list.isEmpty()) return unhandledItems


        val result = mutableListOf<IJournalViewModel>()
        // A header opens whenever an item's day differs from the previous item's, so items of one
        // day separated by another day get two headers.
        var currentDate = list.first().date
        var currentHeader = JournalHeaderViewModel(IJournalViewModel.getGroupFormattedDate(currentDate))
        result.add(currentHeader)
        for (item in list) {
            val date = item.date
            if (!isSameDay(currentDate, date)) {
                currentDate = date
                currentHeader = JournalHeaderViewModel(IJournalViewModel.getGroupFormattedDate(currentDate))
                result.add(currentHeader)
            }

            // Items that are not OffenseJournalItem, or have no status, fall to the else branch
            // and count as under review.
            val status = (item as? OffenseJournalItem)?.offense?.status?.let { SettingsService.offenseStatuses[it.toInt()] }

            // state 2 is fined, state 3 is cancelled, anything else is under review
            when (status?.state) {
                2 -> currentHeader.finedNumber++
                3 -> currentHeader.cancelledNumber++
                else -> currentHeader.reviewNumber++
            }

            result.add(item.getViewModel(true).apply {
                // Re-evaluated after each item, so the last value covers the whole day: four items
                // on one day give a sum of 4 and show the counters, three keep them hidden.
                currentHeader.countersIsVisible = currentHeader.reviewNumber + currentHeader.finedNumber + currentHeader.cancelledNumber > 3
            })
        }
        // result already holds the first day header, so the completed-section header depends only
        // on unfinished stages existing.
        if (result.isNotEmpty() && unhandledItems.isNotEmpty()) {
            result.add(0, JournalHeaderViewModel("Завершенные фиксации"))
        }
        return unhandledItems + result
    }

    private fun parseJournalItems(list: List<Map<String, Any>>): List<Offense> {
        // Counted before filtering, so a page of 20 rows with 2 deleted advances the offset by 20
        // but yields 18 offenses.
        loadMoreOffset += list.size
        hasMore = list.isNotEmpty()

        return list
            .asSequence()
            .filter {
                val result = it.isNotEmpty()
                hasMore = hasMore && result
                result
            }
            .map { mapper.convertValue(it, object : TypeReference<JournalResponse>() {}) }
            .filter { !it.isDeleted }
            .map { it.convertWith(mapper) }
            .toList()
    }

    /**
     * Runs after parseJournalItems has advanced loadMoreOffset: after a first page of 10 rows the
     * offset is 10, so the item at index 2 gets (10 + 2) % 3 = 0.
     */
    private fun setColumnIndexes(list: List<IJournalItem>) = list.onEachIndexed { index, journalItem ->
        journalItem.columnIndex = (loadMoreOffset + index) % 3
    }

    fun loadMore() {
        if (isLoading.value != true && hasMore) {
            isLoading.value = true
            launch { loadImpl(loadMoreOffset) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * Broadcast reloads pass no filter, so they keep the current one, and during a load they set
     * no reloadPending and are not queued.
     */
    override fun onOffenseStageChanged(stageId: Long) = reload()

    override fun onUpdateOffenses() = reload()

    @UiThread
    fun reload(favoritesEnabled: Boolean? = null) {
        // isLoading is set here on the UI thread, so a second call in the same frame is refused; a
        // new filter is kept and loaded once the running load ends. isLoading is cleared in
        // loadImpl's finally block, even on error.
        // null keeps the current filter. The API takes the flag as 0 or 1.
        favoritesEnabled?.let { isFavoritesEnabled = if (it) 1 else 0 }
        if (isLoading.value == true) {
            if (favoritesEnabled != null) reloadPending = true
            return
        }
        isLoading.value = true
        // Paging restarts, and the earlier pages are replaced because loadImpl appends only for a
        // non-zero offset.
        loadMoreOffset = 0
        launch { loadImpl() }
    }
}
