/*
 * Schedules a background WorkManager upload of one stored log event, keyed by its database id.
 * enqueueUpload packs the id into the work input, requires a connected network, retries with
 * exponential backoff and enqueues the request as unique work named after the id. The Context is
 * fetched from Koin only on first use.
 */
package logging

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import ru.telralor.logger.worker.EventUploadWorker
import ru.telralor.pakpm.data.room.dao.LoggerDao
import org.koin.core.component.KoinComponent

object LogUploadScheduler: KoinComponent {
    private val contextLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<Context>(Context::class, null, null)
    }
    private val loggerDaoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LoggerDao>(LoggerDao::class, null, null)
    }

    private val context by contextLazy


    fun enqueueUpload(id: Long) {
        val inputs = Data.Builder()
            .putLong("KEY_LOG_EVENT_ID", id)
            .build()
        // One unique name per event id: with REPLACE, enqueuing the same id again, e.g. id 42
        // twice, cancels the pending "event_42" request and keeps only the newest.
        val uniqueName = "event_$id"
        val constraintBuilder = Constraints.Builder()
        val constraints = constraintBuilder
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequest.Builder(EventUploadWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
            .setInputData(inputs)
            .addTag("UPLOAD_LOG_EVENTS_TAG")
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(uniqueName, ExistingWorkPolicy.REPLACE, request)
    }
}
