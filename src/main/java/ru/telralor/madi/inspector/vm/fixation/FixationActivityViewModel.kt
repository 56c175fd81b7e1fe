/*
 * Keeps the one OffenseFixation being edited on the fixation screen, writes it through the DAO on
 * the IO dispatcher, and reports completion with its id.
 */
package ru.telralor.madi.inspector.vm.fixation

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FixationActivityViewModel(
    private val offenseFixationsDao: OffenseFixationsDao,
    private val inspectorService: InspectorService
) : BaseViewModel() {

    val fixation = OffenseFixation()

    val fixationCompleteEvent = MutableLiveData<Event<Long>>()

    fun cancelIfNotCompleted() = launch {
        // Only a fixation that was already saved once (id set) and has a state below 60 is saved
        // again before interrupted fixations are cancelled.
        if (fixation.state < 60 && fixation.id != null) {
            saveFixationChanges()
            inspectorService.cancelInterruptedFixations()
        }
    }

    fun finish() {
        // The id comes from saveFixationChanges; calling this before any save throws.
        fixationCompleteEvent.postValue(Event(fixation.id!!))
    }

    suspend fun saveFixationChanges() {
        withContext(Dispatchers.IO) {
            // The value that save returns becomes the id that finish and cancelIfNotCompleted rely
            // on.
            fixation.id = offenseFixationsDao.save(fixation)
        }
    }
}
