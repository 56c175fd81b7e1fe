/*
 * Fetches one stream offense by id from the API and exposes it, plus display strings built from
 * it, and deletes it with the outcome reported as an event. reload posts the fetched offense to
 * streamOffense, and every derived LiveData below is a Transformations.map of it, so they change
 * only after a successful reload. Both reload and delete run inside launch and publish through
 * postValue, so observers get results asynchronously.
 */
package ru.renviria.moshelper.ui.viewmodel.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.exceptions.NetworkException
import ru.telralor.pakpm.data.network2.models.StreamOffense
import ru.telralor.pakpm.shared.vm.BaseViewModel

class MapStreamOffenseViewModel(
        val streamOffenseId: Long,
        private val api: ApiInterface
) : BaseViewModel() {
    enum class EventType {
        DELETE_SUCCESS,
        DELETE_ERROR,
        ERROR_NETWORK
    }

    class StreamOffenseEvent constructor(val type: EventType, val message: String = "")

    val streamOffense = MutableLiveData<StreamOffense>()
    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val events = MutableLiveData<StreamOffenseEvent>()

    /**
     * Each mapped LiveData recomputes from streamOffense whenever that value changes, and only
     * while it has an observer.
     */
    val photo: LiveData<String> = Transformations.map(streamOffense, ::mapPhoto)
    val date: LiveData<String> = Transformations.map(streamOffense, ::mapDate)
    val autoNumber: LiveData<String> = Transformations.map(streamOffense, ::mapAutoNumber)
    val numberType: LiveData<String> = Transformations.map(streamOffense, ::mapNumberType)
    val offenseTypeIcon: LiveData<String> = Transformations.map(streamOffense, ::mapOffenseTypeIcon)
    val offenseTypeTitle: LiveData<String> = Transformations.map(streamOffense, ::mapOffenseTypeTitle)
    val address: LiveData<String> = Transformations.map(streamOffense, ::mapAddress)

    private fun mapAddress(streamOffense: StreamOffense) = streamOffense.address

    private fun mapOffenseTypeTitle(streamOffense: StreamOffense): String {
        val offenseType = OffenseType.withId(streamOffense.offenseTypeId)
        return offenseType.title
    }

    private fun mapOffenseTypeIcon(streamOffense: StreamOffense): String {
        val offenseType = OffenseType.withId(streamOffense.offenseTypeId)
        return offenseType.icon
    }

    /**
     * autoNumberColor 2 maps to "1B"; 1 and any other value fall back to "1".
     */
    private fun mapNumberType(streamOffense: StreamOffense): String = when (streamOffense.autoNumberColor) {
        2 -> "1B"
        1 -> "1"
        else -> "1"
    }

    private fun mapAutoNumber(streamOffense: StreamOffense) = streamOffense.autoNumber

    /**
     * If parseFromServer returns null for the server date, the time shows as an empty string
     * instead of failing.
     */
    private fun mapDate(streamOffense: StreamOffense): String {
        val date = DateFormatter.parseFromServer(streamOffense.date)
        return date?.let { DateFormatter.formatOnlyTime(it) } ?: ""
    }

    private fun mapPhoto(streamOffense: StreamOffense) = streamOffense.photo

    fun reload() {
        // Returns early while a load is marked in progress; finally clears isLoading, so a failed
        // load still allows another call.
        if (isLoading.value == true) return
        isLoading.postValue(true)
        // Clears any earlier error before the new attempt so the view does not keep showing a
        // stale failure.
        isError.postValue(false)
        launch {
            try {
                streamOffense.postValue(api.getStreamOffenseAsync(streamOffenseId))
            } catch (e: Exception) {
                // Any exception lands here; streamOffense keeps its previous value, so the mapped
                // fields stay as they were.
                errorMessage.postValue(e.message)
                isError.postValue(true)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun delete() {
        launch {
            val event = try {
                api.deleteStreamOffenseAsync(streamOffenseId)
                StreamOffenseEvent(EventType.DELETE_SUCCESS)
            } catch (e: NetworkException) {
                // A 400 from the server becomes DELETE_ERROR carrying the server message; any
                // other NetworkException code, such as 500, becomes ERROR_NETWORK.
                if (e.errorCode == 400) {
                    StreamOffenseEvent(EventType.DELETE_ERROR, e.message
                            ?: "")
                } else {
                    StreamOffenseEvent(EventType.ERROR_NETWORK, e.message
                            ?: "")
                }
            } catch (e: Exception) {
                // Other failures are also reported as ERROR_NETWORK, with an empty message when
                // the exception has none.
                StreamOffenseEvent(EventType.ERROR_NETWORK, e.message ?: "")
            }
            // One event is posted per delete call, whichever branch produced it.
            events.postValue(event)
        }
    }
}
