/*
 * Schedules WorkManager jobs for offense stages: network-bound uploads, continuation jobs picked
 * by the offense type's controller, cancellation of those continuations, and periodic stage
 * cleaning. Each per-stage job gets a unique name made of a prefix and the stage id, so at most
 * one job of each kind exists per stage. The stage reaches its worker only as the "stage_id" long
 * in the input data, with a null id sent as 0. Context and DAO are resolved lazily from App on
 * first use.
 */
package ru.renviria.moshelper.workers.helpers

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import ru.renviria.moshelper.App
import ru.renviria.moshelper.workers.AmppContinuationWorker
import ru.renviria.moshelper.workers.OffenseStageCleaningWorker
import ru.renviria.moshelper.workers.OffenseUploadWorker
import ru.renviria.moshelper.workers.WaitTimeContinuationWorker
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService

object OffenseStageWorkersHelper {

    /**
     * Used both as the work tag and as the unique-name prefix, so one constant serves for bulk
     * cancel by tag and single cancel by name.
     */
    private const val WAIT_TIME_CONTINUATION_TAG = "wait_time_continuation"

    private const val AMPP_CONTINUATION_TAG = "ampp_continuation"

    /**
     * Lazy, so App.sContext is read on first scheduling call rather than when the object loads;
     * App must be initialised by then.
     */
    private val context by lazy { App.sContext }

    internal val offenseStagesDao by lazy {
        App.sKoinContext.get<OffenseStagesDao>()
    }

    /**
     * Исключительно для OffenseType.controller "ampp-check-wait-report"
     */
    private fun enqueueAmppContinuationWorker(stage: OffenseStage) {
        val inputData = Data.Builder()
            .putLong("stage_id", stage.id ?: 0)
            .build()
        // REPLACE below means rescheduling a stage cancels its pending continuation and starts a
        // fresh one.
        val workName = getUniqueWorkName(AMPP_CONTINUATION_TAG, stage)
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
            .Builder(AmppContinuationWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag(AMPP_CONTINUATION_TAG)
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager
            .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
    }

    /**
     * Исключительно для OffenseType.controller "capture-photo-wait-comment"
     */
    private fun enqueueWaitTimeContinuationWorker(stage: OffenseStage) {
        val inputData = Data.Builder()
            .putLong("stage_id", stage.id ?: 0)
            .build()
        val workName = getUniqueWorkName(WAIT_TIME_CONTINUATION_TAG, stage)
        // Same request shape as the AMPP continuation, differing only in worker class and tag.
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
            .Builder(WaitTimeContinuationWorker::class.java)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag(WAIT_TIME_CONTINUATION_TAG)
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager
            .enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, workRequest)
    }

    /**
     * For stage id 42 and the wait-time tag this gives "wait_time_continuation_42"; a null id
     * yields the suffix "null".
     */
    private fun getUniqueWorkName(tag: String, stage: OffenseStage): String {
        return tag + "_" + stage.id
    }

    /**
     * Cancels every pending continuation of both kinds for all stages at once, using tags rather
     * than unique names.
     */
    fun cancelAllDelayedWorks() {
        val workManager = WorkManager.getInstance(context)
        workManager.cancelAllWorkByTag(WAIT_TIME_CONTINUATION_TAG)
        workManager.cancelAllWorkByTag(AMPP_CONTINUATION_TAG)
    }

    /**
     * Для отправки на сервер этапа и фото/видео, используется условие
     * {@link androidx.work.Constraints.Builder#setRequiredNetworkType(androidx.work.NetworkType)}
     * {@link androidx.work.NetworkType#CONNECTED}
     * и {@link BackoffPolicy#LINEAR}.
     * <p>
     * Задача уникальна для этапа; уже поставленная в очередь задача не заменяется.
     */
    fun enqueueOffenseStageUpload(stage: OffenseStage) {
        val inputData = Data.Builder()
            .putLong("stage_id", stage.id ?: 0)
            .build()
        // Unlike the continuations, this name has no shared constant and is not cancelled anywhere
        // in this object.
        val workName = "offense_upload_" + stage.id
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest
            .Builder(OffenseUploadWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("offense_upload")
            .build()

        val workManager = WorkManager.getInstance(context)
        // KEEP leaves an existing upload for the same stage in place, so repeated calls for one
        // stage do not restart or duplicate it.
        workManager
            .enqueueUniqueWork(workName, ExistingWorkPolicy.KEEP, workRequest)
    }

    fun enqueueAllOffenseStageUploads() {
        // Blocks the calling thread until the DAO query finishes, so this should not run on the
        // main thread.
        val stageList = runBlocking {
            offenseStagesDao.uploadingList()
        }
        // Each stage is passed through the KEEP policy, so stages already queued are skipped and
        // only missing uploads are added.
        for (item in stageList) {
            enqueueOffenseStageUpload(item)
        }
    }

    fun enqueueOffenseStageContinuation(stage: OffenseStage) {
        // An offense type id absent from the settings map makes this return without scheduling
        // anything.
        val offenseType: OffenseType = SettingsService.offenseTypes[stage.offenseTypeId] ?: return
        // Controller names match ignoring case; any other controller schedules no continuation.
        when {
            offenseType.controller.equals("capture-photo-wait-comment", ignoreCase = true) -> {
                enqueueWaitTimeContinuationWorker(stage)
            }
            offenseType.controller.equals("ampp-check-wait-report", ignoreCase = true) -> {
                enqueueAmppContinuationWorker(stage)
            }
        }
    }

    /**
     * Удаление задачи из очереди
     */
    fun cancelDelayedWork(stage: OffenseStage) {
        when {
            // Stage state selects which continuation name to cancel: 10 maps to wait-time, 20 to
            // AMPP, and any other state cancels nothing.
            10 == stage.state.toInt() -> {
                val workName = getUniqueWorkName(WAIT_TIME_CONTINUATION_TAG, stage)
                WorkManager.getInstance(context).cancelUniqueWork(workName)
            }
            20 == stage.state.toInt() -> {
                val workName = getUniqueWorkName(AMPP_CONTINUATION_TAG, stage)
                WorkManager.getInstance(context).cancelUniqueWork(workName)
            }
        }
    }

    /**
     * Периодическая очистка этапов.
     * Без проверки сети.
     */
    fun enqueueOffenseStageCleaning() {
        val workRequest = PeriodicWorkRequest
            .Builder(OffenseStageCleaningWorker::class.java, 10, TimeUnit.MINUTES)
            .addTag("offense_stage_cleaning")
            .build()
        val workManager = WorkManager.getInstance(context)
        // KEEP keeps an existing periodic schedule, so calling this on every start does not reset
        // the 10-minute interval.
        workManager.enqueueUniquePeriodicWork("offense_stage_cleaning", ExistingPeriodicWorkPolicy.KEEP, workRequest)
    }
}
