/*
 * Holds the state of the fixation settings screen. A user type read from FixationPreferences
 * drives the photo and number-validation delays, their formatted text and three level flags that
 * exclude each other. Two switches are written back to FixationPreferences whenever they change.
 * The derived LiveData chains compute only while something observes them. The set*Settings methods
 * post a new user type, and the newbie preset also turns both switches off, which the init
 * observers then persist.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.preferences.FixationPreferences
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FixationSettingsFragmentViewModel : BaseViewModel() {

    /**
     * Read once when the view model is created, so later changes in SettingsService do not affect
     * this flag.
     */
    public val canChangeSettings: Boolean = SettingsService.dictionaries.options.isFixationSettingsEnabled

    val currentUserType: MutableLiveData<FixationPreferences.UserType> =
        MutableLiveData(FixationPreferences.userTypeEnum)

    private val delaySeconds: LiveData<Int> = currentUserType.map { it.photoDelaySeconds }
    private val delaySecondsNumberValidation: LiveData<Int> = currentUserType.map { it.numberValidationDelay }
    /**
     * Each flag compares the photo delay to a fixed value: a delay of 10 makes only isNewbie true,
     * and any value other than 10, 7 or 5 leaves all three false.
     */
    val isNewbie: LiveData<Boolean> = delaySeconds.map { it == 10 }
    val isExperienced: LiveData<Boolean> = delaySeconds.map { it == 7 }
    val isPros: LiveData<Boolean> = delaySeconds.map { it == 5 }

    val delaySecondsFormatted: LiveData<String> = delaySeconds.map { formatDelay(it) }

    val delaySecondNumberValidationFormatted: LiveData<String> = delaySecondsNumberValidation.map { formatDelay(it) }

    val isAutoSendingEnabled: MutableLiveData<Boolean> = MutableLiveData(FixationPreferences.autoSending)
    val isParkingAutoTransitionEnabled: MutableLiveData<Boolean> =
        MutableLiveData(FixationPreferences.autoTransitionParking)

    private fun formatDelay(delay: Int): String {
        val context = App.sContext
        // The delay is both the plural quantity and the format argument, so 7 selects the plural
        // form for 7 and fills in 7.
        return context.resources.getQuantityString(R.plurals.seconds, delay, delay)
    }

    init {
        // observeForever keeps these observers active without a lifecycle owner, so every value is
        // saved to preferences, including the initial one that is delivered at once.
        isAutoSendingEnabled.observeForever { FixationPreferences.autoSending = it }
        isParkingAutoTransitionEnabled.observeForever { FixationPreferences.autoTransitionParking = it }
    }

    fun setNewbieSettings() {
        // postValue delivers on the main thread later, so the new values are not readable right
        // after this method returns.
        currentUserType.postValue(FixationPreferences.UserType.NEWBIE)
        isAutoSendingEnabled.postValue(false)
        isParkingAutoTransitionEnabled.postValue(false)
    }

    fun setExperiencedSettings() {
        currentUserType.postValue(FixationPreferences.UserType.EXPERIENCED)
    }

    fun setProsSettings() {
        currentUserType.postValue(FixationPreferences.UserType.PROS)
    }
}
