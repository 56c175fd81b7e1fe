/*
 * Backs the geochat comment form: it holds the typed text and an anonymity toggle, and hands both
 * to the constructor callback on send.
 */
package ru.renviria.moshelper.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class GeochatCommentCreateViewModel(val sendCallback: (String, Boolean) -> Any) : BaseViewModel() {

    val message = MutableLiveData<String>().apply { value = "" }

    val messageLength = SettingsService.maxGeochatComment

    val canShowMessageCounter: LiveData<Boolean> = message.map {
        // The counter appears from 80% of the limit, e.g. from 160 characters when
        // maxGeochatComment is 200.
        it.length >= messageLength * 0.8
    }

    val nameIsHidden = MutableLiveData<Boolean>().apply { value = false }

    fun hideName() {
        val wasValue = nameIsHidden.value ?: false
        nameIsHidden.value = !wasValue
    }

    /**
     * Null values fall back to an empty message and a visible name, and the callback's result is
     * returned as is.
     */
    fun send() = sendCallback(message.value ?: "", nameIsHidden.value ?: false)
}
