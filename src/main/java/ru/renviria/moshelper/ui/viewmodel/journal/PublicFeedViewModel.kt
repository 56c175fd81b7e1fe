/*
 * Pages a public feed from the API into LiveData that a screen can observe. reload replaces the
 * whole list and sets the offset to its size, while loadMore appends the next page and advances
 * the offset by the number of items returned. Both are guarded by isLoading, so a call made while
 * a fetch is pending returns at once. Both clear isError on start and report failures through
 * isError and errorMessage. sendLike runs on its own and only reports errors.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.lifecycle.MutableLiveData

import logging.ErrorLogger

import kotlinx.coroutines.launch

import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.PublicFeedResponse
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PublicFeedViewModel(
    private val api: ApiInterface
) : BaseViewModel() {

    /**
     * Holds the number of items already loaded; the next page is requested at this count plus one.
     */
    private var currentOffset = 0

    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)

    val publicFeed = MutableLiveData<List<PublicFeedResponse>>()
    val errorMessage = MutableLiveData<String>()

    fun loadMore() {
        if (isLoading.value == true) return
        // This is set directly rather than posted, so a call that follows at once already sees the
        // guard.
        isLoading.value = true
        isError.postValue(false)
        launch {
            try {
                // For example, with 20 items held the request uses 21, and a page of 20 moves the
                // offset to 40.
                val newItems = api.getPublicFeed(currentOffset + 1)
                // An empty page changes neither the list nor the offset.
                if (newItems.isNotEmpty()) {
                    val tmpList = mutableListOf<PublicFeedResponse>()
                    publicFeed.value?.let { tmpList.addAll(it) }
                    tmpList.addAll(newItems)
                    currentOffset += newItems.size
                    ErrorLogger.log("DDD loadMore: newitems: ${newItems.size} currntofset:$currentOffset")
                    publicFeed.postValue(tmpList)
                }
            } catch (e: Exception) {
                isError.postValue(true)
                errorMessage.postValue(e.localizedMessage)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun reload() {
        if (isLoading.value == true) return
        isLoading.value = true
        isError.postValue(false)
        launch {
            try {
                val newItems = api.getPublicFeed()
                publicFeed.postValue(newItems)
                currentOffset = newItems.size
                ErrorLogger.log("DDD reload: newitems: ${newItems.size} currntofset:$currentOffset")
            } catch (e: Exception) {
                isError.postValue(true)
                errorMessage.postValue(e.localizedMessage)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun sendLike(id: Long) {
        launch {
            try {
                api.sendLike(id)
            } catch (e: Exception) {
                errorMessage.postValue(e.localizedMessage)
            }
        }
    }
}
