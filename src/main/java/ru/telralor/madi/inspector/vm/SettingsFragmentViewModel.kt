/*
 * Backs the settings screen. Night mode, vibration and device number are copied from
 * InspectorService into MutableLiveData, and forever-observers write every change straight back.
 * Server address, call center and support clicks only post an Event for the view to handle, while
 * dialing and opening the support site need an Activity that the view passes in. Cache cleaning
 * runs synchronously, and its result is shown in a Toast.
 */
package ru.telralor.madi.inspector.vm

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import ru.telralor.madi.inspector.domain.ClearCacheUseCase
import ru.telralor.madi.inspector.domain.DialPhoneUseCase
import ru.telralor.madi.inspector.domain.OpenWebSiteUseCase
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class SettingsFragmentViewModel(
    private val inspectorService: InspectorService,
    private val dialPhoneUseCase: DialPhoneUseCase,
    private val clearCacheUseCase: ClearCacheUseCase,
    private val openWebSiteUseCase: OpenWebSiteUseCase,
    private val context: Context
) : BaseViewModel() {

    enum class EventType {
        ServerAddress,
        CleanCache,
        CallCenter,
        Support,
    }

    companion object {
        const val CALL_CENTER_PHONE_NUMBER = "+7 000 000-00-00"
        const val SUPPORT_SITE = "https://support.example"
    }

    var events: MutableLiveData<Event<EventType>> = MutableLiveData()
    val isNightModeEnabled = MutableLiveData<Boolean>(inspectorService.isNightModeEnabled)
    val isVibrationEnabled = MutableLiveData<Boolean>(inspectorService.isVibrationEnabled)
    /**
     * The value is turned into a String by the template, so the observer in init hands a String
     * back to the service's setter.
     */
    val deviceNumber = MutableLiveData("${inspectorService.deviceNumber}")
    val deviceNumberEditMode = MutableLiveData(false)

    val callCenterPhoneNumber: String = CALL_CENTER_PHONE_NUMBER

    /**
     * observeForever delivers the current value right away, so each of these service properties is
     * written once at construction with the value it already holds.
     */
    init {
        isNightModeEnabled.observeForever {
            inspectorService.isNightModeEnabled = it
        }
        isVibrationEnabled.observeForever {
            inspectorService.isVibrationEnabled = it
        }
        deviceNumber.observeForever { number -> inspectorService.deviceNumber = number }
    }

    fun dialCallCenterPhoneNumber(requireActivity: Activity) {
        dialPhoneUseCase.makeCall(requireActivity, CALL_CENTER_PHONE_NUMBER)
    }

    fun onCallCenterClick() {
        // postValue delivers the event on the main thread later, so these click handlers can also
        // be called from a background thread.
        events.postValue(Event(EventType.CallCenter))
    }

    fun onCleanCacheClick() {
        val isDeleted = clearCacheUseCase.deleteCache()
        when {
            isDeleted -> {
                Toast.makeText(this.context, "Кеш очищен", Toast.LENGTH_SHORT).show()
            }
            !isDeleted -> {
                Toast.makeText(this.context, "Кеш не очищен", Toast.LENGTH_SHORT).show()
            }

        }
    }

    fun onDeviceNumberFocusChanged(hasFocus: Boolean) {
        deviceNumberEditMode.postValue(hasFocus)
    }

    fun onDeviceNumberSelected() {
        deviceNumberEditMode.postValue(true)
    }

    fun onServerAddressClick() {
        events.postValue(Event(EventType.ServerAddress))
    }

    fun onSupportClick() {
        events.postValue(Event(EventType.Support))
    }

    fun openSupportWebSite(activity: Activity) {
        openWebSiteUseCase.openSupportSite(activity, SUPPORT_SITE)
    }
}
