/*
 * Loads one stored offense stage by id, exposes it and its offense type as LiveData, and uploads
 * it as a completed stream offense. send starts upload in a coroutine unless one is already
 * running. Upload builds metadata and photo parts from the stage, calls the API, deletes the stage
 * locally, and reports progress, failure and completion through the mutable LiveData fields.
 * Upload reads offenseStage.value, so it does nothing until that LiveData has been observed and
 * has emitted.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.extensions.getFilePart
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.StreamOffenseCompleteMeta
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.lang.ref.WeakReference

class StreamConfirmViewModel(
    context: Context,
    offenseStageId: Long,
    private val offenseStagesDao: OffenseStagesDao,
    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase,
    private val api: ApiInterface
) : BaseViewModel() {

    private var uploadJob: Job? = null
    /**
     * Held weakly, so upload returns quietly once the context has been collected.
     */
    private val contextPtr = WeakReference(context)

    @Suppress("RedundantNullableReturnType")
    val offenseStage: LiveData<OffenseStage?> = liveData {
        emit(offenseStagesDao.withId(offenseStageId))
    }

    /**
     * A missing stage maps to type id 0.
     */
    val offenseType: LiveData<OffenseType> = offenseStage.map { stage ->
        OffenseType.withId(stage?.offenseTypeId ?: 0)
    }

    val isLoading = MutableLiveData(false)
    val isError = MutableLiveData(false)
    val error = MutableLiveData<Exception>()
    val completeEvents = MutableLiveData<Event<Boolean>>()

    private suspend fun upload() {
        val context = contextPtr.get() ?: return
        val stage = offenseStage.value ?: return
        val meta = StreamOffenseCompleteMeta()
        // A stage without a streamId is never uploaded, and no loading or error state is posted.
        meta.previousId = stage.streamId ?: return
        meta.date = stage.date
        meta.trackId = stage.uuid
        meta.autoNumber = stage.autoNumber
        meta.numberType = stage.numberType
        try {
            isLoading.postValue(true)
            val files = mutableListOf<MultipartBody.Part>()
            (2..stage.photoCount).forEach {
                val name = "photo$it"
                val fileName = "photo$it.jpg"
                files += stage.getFilePart(context, name, fileName, true)
            }
            api.completeStreamOffense(meta, files.toTypedArray())
            // Runs only after the API call returns without throwing, so a failed upload keeps the
            // local stage.
            deleteOffenseStageUseCase.delete(stage)
            completeEvents.postValue(Event(true))
        } catch (e: Exception) {
            error.postValue(e)
            isError.postValue(true)
        } finally {
            isLoading.postValue(false)
        }
    }

    fun send() {
        // A finished or cancelled job lets a new upload start, and calls made while one is active
        // are ignored.
        uploadJob.let { job ->
            if (job == null || !job.isActive) uploadJob = launch { upload() }
        }
    }
}
