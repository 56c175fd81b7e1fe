/*
 * Requests an auth URL from the API and posts it as a location event, or posts any failure as an
 * error event. isLoading is set to true before the request and back to false after it.
 * fetchAuthUrl runs this in a coroutine and ignores calls while an earlier request is still
 * active.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.net.HttpURLConnection

class AuthViewModel(
    val context: Context,
    val api: ApiInterface,
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>(false)
    val authLocationEvent = MutableLiveData<Event<String>>()
    val featchAuthLocationErrorEvent = MutableLiveData<Event<Exception>>()

    private var fetchAuthJob: Job? = null

    private suspend fun fetchAuthUrlImpl(isAltAuth: Boolean = false) {
        isLoading.postValue(true)
        try {
            val response = if (isAltAuth) {
                api.altAuth()
            } else {
                api.auth()
            }
            // Only a 302 redirect counts as success. Any other code becomes an exception carrying
            // the localized network error text, and the catch turns it into an error event.
            if (response.code() != HttpURLConnection.HTTP_MOVED_TEMP) {
                throw Exception(context.resources.getString(R.string.error_network))
            }
            // If the location header is missing, the event carries an empty string instead of an
            // error.
            val locationHeader = response.headers()["location"].orEmpty()
            authLocationEvent.postValue(Event(locationHeader))
        } catch (e: Exception) {
            featchAuthLocationErrorEvent.postValue(Event(e))
        }
        isLoading.postValue(false)
    }

    fun fetchAuthUrl(isAltAuth: Boolean = false) {
        if (fetchAuthJob?.isActive == true) {
            return
        }
        fetchAuthJob = launch {
            fetchAuthUrlImpl(isAltAuth)
        }
    }
}
