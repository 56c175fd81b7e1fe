/*
 * Fetches announcements and compares the first one with the one last saved in AppPreferences. It
 * reports through hasAnnounce whether that one is unseen, and publishes the item through announce.
 * saveAnnounce stores the current item so that later fetches count it as seen.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.launch
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.Announce
import ru.telralor.pakpm.shared.vm.BaseViewModel

class AnnounceViewModel(
    private val api: ApiInterface,
) : BaseViewModel() {

    val announce = MutableLiveData<Announce>()
    val hasAnnounce = MutableLiveData<Boolean>()

    fun getAnnounceList() {
        launch {
            try {
                val announcesList = api.getAnnounceListAsync()

                if (announcesList.isEmpty()) {
                    return@launch
                }

                val lastSaved = AppPreferences.lastAnnounce
                val newAnnounce = announcesList.first()

                // An announcement counts as seen only when the ids match and the fetched date is
                // not later. So the same id with a later date is shown again.
                val alreadySeen = newAnnounce.id == lastSaved.id && newAnnounce.date <= lastSaved.date
                val hasNew = !alreadySeen
                hasAnnounce.postValue(hasNew)

                if (hasNew) {
                    announce.postValue(newAnnounce)
                }
            } catch (e: Exception) {
                ErrorLogger.e(e)
            }
        }
    }

    fun saveAnnounce() {
        // Does nothing until announce holds a value.
        val current = announce.value ?: return
        AppPreferences.saveLastAnnounce(current)
        hasAnnounce.postValue(false)
    }
}
