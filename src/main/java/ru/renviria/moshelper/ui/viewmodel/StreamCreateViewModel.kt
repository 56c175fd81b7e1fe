/*
 * Sends one stored offense stage to the server as a stream offense and, on success, swaps it for a
 * new draft that keeps its offense type, sign check and sign photo. The stage is read once when
 * the view model is built. send() then builds metadata and photo parts, calls the API, saves the
 * draft, deletes the original, cancels its delayed work and broadcasts an update. The UI learns
 * the outcome only through the LiveData fields, and retry() simply launches send() again.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.extensions.getFilePart
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.StreamOffenseMeta
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.hasTrafficSignPhoto
import ru.telralor.pakpm.shared.vm.BaseViewModel

class StreamCreateViewModel(
    context: Context,
    private val stageId: Long,
    private val api: ApiInterface,
    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase,
    private val offenseStagesDao: OffenseStagesDao
) : BaseViewModel() {

    /**
     * Held weakly so the view model does not keep the context alive; if it has been collected,
     * send() returns at once without posting any state.
     */
    private val contextPtr = WeakReference(context)

    /**
     * Loaded only at construction, so a null here makes every send() post the "not found" error
     * instead of calling the API.
     */
    val stage: OffenseStage? = offenseStagesDao.withId(stageId)

    val isLoading = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    /**
     * Gets the saved draft after a successful send, or null after a failure.
     */
    val continueFixation = MutableLiveData<OffenseStage?>()

    /**
     * Создать новую фиксацию на основе существующей: тип нарушения, проверка знака и фото знака
     */
    suspend fun copyStage(stage: OffenseStage, context: Context): OffenseStage {

        val draftStage = OffenseStage()
        draftStage.state = 3
        draftStage.offenseTypeId = stage.offenseTypeId
        draftStage.checkRoadSign = stage.checkRoadSign
        if (stage.hasTrafficSignPhoto(context)) {
            OffenseStageHelper.copyPhoto(
                context,
                stage,
                draftStage,
                "traffic_sign"
            )
        }

        // The id returned by save is written back, so the caller gets a draft that points at its
        // stored row.
        draftStage.id = offenseStagesDao.save(draftStage)
        return draftStage
    }

    fun retry() {
        launch { send() }
    }

    suspend fun send() {
        val ctx = contextPtr.get() ?: return

        // The let block posts the error state and returns before loading is ever set to true.
        val stage = this.stage ?: let {
            isError.postValue(true)
            errorMessage.postValue("Фиксация не найдена!")
            return
        }

        isLoading.postValue(true)
        isError.postValue(false)

        try {
            val meta = run {
                val meta = StreamOffenseMeta()
                meta.trackId = stage.uuid
                meta.autoNumber = stage.autoNumber
                meta.numberType = stage.numberType
                meta.date = DateFormatter.formatForServer(stage.date)
                meta.coordinates = doubleArrayOf(stage.latitude, stage.longitude)
                meta.offenseTypeId = stage.offenseTypeId
                meta
            }

            val numberMask = stage.getFilePart(ctx, "number_photo", "number_plate.jpg", true)
            val autoImage = stage.getFilePart(ctx, "photo", "photo1.jpg", true)

            // Without a sign photo two parts are sent; with one, the sign part comes first, ahead
            // of the number and car photos.
            if (!stage.hasTrafficSignPhoto(ctx)) {
                api.createStreamOffenseAsync(meta, arrayOf(numberMask, autoImage))
            } else {
                val signImage = stage.getFilePart(ctx, "traffic_sign", "traffic_sign.jpg", true)
                api.createStreamOffenseAsync(meta, arrayOf(signImage, numberMask, autoImage))
            }

            // These steps run after the server call has succeeded, so if any of them throws, the
            // catch still reports an error for an offense the server already holds.
            val stageCopy = copyStage(stage, ctx)
            deleteOffenseStageUseCase.delete(stage)
            OffenseStageWorkersHelper.cancelDelayedWork(stage)

            BroadcastHelper.sendUpdateOffenses(ctx)

            continueFixation.postValue(stageCopy)
        } catch (ex: Throwable) {
            isError.postValue(true)
            errorMessage.postValue(ex.message)
            continueFixation.postValue(null)
        } finally {
            // Clears loading on both success and failure, so the indicator set above never stays
            // on.
            isLoading.postValue(false)
        }
    }
}
