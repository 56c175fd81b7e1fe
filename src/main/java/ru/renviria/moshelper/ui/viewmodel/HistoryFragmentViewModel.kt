/*
 * Loads the offense status history from the API as soon as the view model is built, and exposes
 * loading, error and list state as LiveData. The list is turned into adapter items in which header
 * strings separate entries newer than the stored last-seen timestamp from older ones, and the new
 * ones are counted. The last-seen timestamp advances only when both visibility flags set by the
 * screen are true, which also resets the count to zero.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import java.util.LinkedList

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.models.OffenseStatusHistory
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.shared.livedata.Event

class HistoryFragmentViewModel(private val api: ApiInterface) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val hasError: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val history: MutableLiveData<List<OffenseStatusHistory>> = MutableLiveData()
    val historyAdapterItems: LiveData<List<Any>> = history.map { history ->
        mapHistoryAdapterItems(history)
    }

    // Builds adapter items, separating new records from already seen ones with section headers
    private fun mapHistoryAdapterItems(list: List<OffenseStatusHistory>): List<Any> {
        // The list is taken as newest first: list[0] is the entry compared against the timestamp
        // and later stored as the new one.
        if (list.isEmpty()) return listOf()

        var foundLastSeenItem = false
        val result = LinkedList<Any>()
        val lastSeenTimestamp = AppPreferences.historyLastSeenTimestamp
        // With no stored timestamp (0), every entry counts as new and no headers are added.
        if (lastSeenTimestamp == 0L) {
            newItemsCount.postValue(list.size)
            foundLastSeenItem = true
        }
        if (lastSeenTimestamp != 0L && list[0].updated.time > lastSeenTimestamp) {
            result.add("Новые записи")
        }
        list.forEach {
            if (!foundLastSeenItem && it.updated.time <= lastSeenTimestamp) {
                // result holds the leading header plus the new items, so three new entries give a
                // size of 4 and a count of 3. When the very first entry is already seen, result is
                // empty, max keeps the count at 0 and no second header is added.
                newItemsCount.postValue(Math.max(0, result.size - 1))
                foundLastSeenItem = true
                if (result.isNotEmpty()) result.add("Предыдущие изменения")
            }
            result.add(OffenseStatusHistoryViewModel(it) { item ->
                itemSelectedEvents.postValue(Event(item))
            })
        }
        // Reached when every entry is newer than the timestamp.
        if (!foundLastSeenItem) newItemsCount.postValue(list.size)
        // If the screen is visible, this stores the newest time and posts 0. Only the last of
        // several pending postValue calls is dispatched, so the 0 replaces the count posted above.
        updateTimestampIfPossible()

        return result
    }

    val itemSelectedEvents: MutableLiveData<Event<OffenseStatusHistory>> = MutableLiveData()

    val newItemsCount = MutableLiveData<Int>().apply { value = 0 }

    private var isJournalFragmentVisible = false

    private var isTabVisible = false

    fun setIsJournalFragmentVisible(isJournalFragmentVisible: Boolean) {
        this.isJournalFragmentVisible = isJournalFragmentVisible
        updateTimestampIfPossible()
    }

    fun setIsTabVisible(isTabVisible: Boolean) {
        this.isTabVisible = isTabVisible
        updateTimestampIfPossible()
    }

    private fun updateTimestampIfPossible() {
        if (isJournalFragmentVisible && isTabVisible) {
            // Also runs during the mapping, where history.value already holds the list being
            // mapped.
            if (!history.value.isNullOrEmpty()) AppPreferences.historyLastSeenTimestamp = history.value!![0].updated.time
            newItemsCount.postValue(0)
        }
    }

    /**
     * Placed after the property initializers, so the disposable and LiveData fields exist before
     * the first request.
     */
    init {
        reload()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels an in-flight request, so its callbacks don't post into a cleared view
        // model.
        compositeDisposable.dispose()
    }

    fun reload() {
        isLoading.postValue(true)
        // Each call adds a new subscription. Results arrive on the main thread, and the error
        // branch leaves the previous history untouched.
        compositeDisposable.add(api.history()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                history.postValue(it)
                hasError.postValue(false)
                isLoading.postValue(false)
            }, {
                errorMessage.postValue(it.message)
                hasError.postValue(true)
                isLoading.postValue(false)
            })
        )
    }
}
