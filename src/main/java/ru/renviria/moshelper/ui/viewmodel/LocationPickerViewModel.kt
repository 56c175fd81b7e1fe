/*
 * Turns a picked location into an address by calling the geocode API and emitting the first
 * result's title. isLoading tracks whether a lookup is still running. Each new location yields a
 * fresh inner LiveData, so a view observes address and then the LiveData it holds.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.ErrorLogger
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.shared.vm.BaseViewModel

class LocationPickerViewModel(private val api: ApiInterface, location: Location?) : BaseViewModel() {

    val location = MutableLiveData<Location?>(location)
    val address: LiveData<LiveData<String>> = this.location.map { loc ->
        liveData {
            isLoading.postValue(loc != null)
            // Retry geocoding after a short pause until it succeeds or the scope is no longer active
            while (loc != null && isActive) {
                try {
                    // Asks for one result for the coordinates; any throwable is logged and the
                    // call retried after 300 ms.
                    val result = api.geocode(loc.latitude, loc.longitude, 1)
                    // An empty geocode result ends the lookup without an address.
                    if (result.isEmpty()) {
                        isLoading.postValue(false)
                        break
                    }
                    emit(result[0].title)
                    isLoading.postValue(false)
                    break
                } catch (e: Throwable) {
                    ErrorLogger.log(e)
                    delay(300)
                }
            }
        }
    }
    /**
     * Set true only for a non-null location and false once a lookup ends.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    val isUpdating = MutableLiveData<Boolean>(false)

}
