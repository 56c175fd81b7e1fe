/*
 * Loads the directory list from the API on creation and on each reload, publishing loading, error
 * and items through LiveData. Every item shares directorySelectedEvent, so a pick on any item
 * surfaces here.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class DirectoryFragmentViewModel(private val api: ApiInterface) : BaseViewModel() {
    val isError = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val isDownloadingDoc = MutableLiveData(false)
    val items = MutableLiveData<List<DirectoryItemViewModel>>()

    val directorySelectedEvent = MutableLiveData<Event<DirectoryItemViewModel>>()

    init {
        reload()
    }

    private suspend fun reloadImpl() {
        try {
            isError.postValue(false)
            isLoading.postValue(true)
            val directories = api.getDirectory()
            // Sorted by name before wrapping, so the list follows name order regardless of the
            // order the API returns.
            val directoryItems = directories.sortedBy { it.name }
                .map { directory -> DirectoryItemViewModel(directory, directorySelectedEvent) }
            items.postValue(directoryItems)
        } catch (throwable: Exception) {
            // Any failure shows the error state with an empty list rather than stale items.
            isError.postValue(true)
            items.postValue(arrayListOf())
        } finally {
            isLoading.postValue(false)
        }
    }

    fun reload() = launch {
        reloadImpl()
    }
}
