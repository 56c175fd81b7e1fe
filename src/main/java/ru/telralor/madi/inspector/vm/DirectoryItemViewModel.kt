/*
 * Wraps one directory entry's name and url for a list row; onSelected posts this item through the
 * event LiveData shared with the list owner.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MutableLiveData
import ru.telralor.pakpm.data.network2.models.Directory
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class DirectoryItemViewModel(directory: Directory, private val selectedEvent: MutableLiveData<Event<DirectoryItemViewModel>>) : BaseViewModel() {
    val name = directory.name
    val url = directory.url

    fun onSelected() {
        selectedEvent.postValue(Event(this))
    }
}
