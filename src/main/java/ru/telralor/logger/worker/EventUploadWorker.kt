/*
 * Uploads one stored location event to the server in the background, then deletes it locally once
 * the server accepts it. The event id comes from the worker's input data. The event is loaded
 * through LoggerDao and needs a session from AuthenticationService. Its latitude, longitude and
 * formatted date are then posted through InspectorApi. Any exception or non-2xx answer asks
 * WorkManager to retry, so the row stays stored until an upload succeeds.
 */
package ru.telralor.logger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.dateutil.formatFullDate
import org.koin.core.component.KoinComponent
import logging.ErrorLogger
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.network2.models.EventRequest
import ru.telralor.pakpm.data.room.dao.LoggerDao
import ru.telralor.pakpm.data.services.AuthenticationService

class EventUploadWorker(context: Context, workerParams: WorkerParameters): CoroutineWorker(context, workerParams), KoinComponent {

    // Dependencies are resolved lazily from the Koin root scope
    private val loggerDao: LoggerDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(LoggerDao::class, null, null) as LoggerDao
    }
    private val inspectorApi: InspectorApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(InspectorApi::class, null, null) as InspectorApi
    }
    private val authenticationService: AuthenticationService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(AuthenticationService::class, null, null) as AuthenticationService
    }

    override suspend fun doWork(): Result {
        val logEventId = inputData.getLong(KEY_LOG_EVENT_ID, -1)
        // A missing id defaults to -1; when no row matches, the work ends as success because there
        // is nothing left to send.
        val logEvent = loggerDao.withId(logEventId) ?: return Result.success()
        // Without a session the request cannot be made, so the work is retried later rather than
        // failed.
        val session = authenticationService.sessionMadi ?: return Result.retry()
        return try {
            val resp = inspectorApi.sendCoordinates(session, EventRequest(
                    lat = logEvent.latitude,
                    lon = logEvent.longitude,
                    time = logEvent.date.formatFullDate
            ))
            // A missing or non-2xx response keeps the event for a later attempt
            if (resp?.code()?.div(100) != 2) Result.retry()
            else {
                // Deleting only after the status check keeps the event until the server has it: a
                // 204 gives 204 / 100 = 2 and removes the row, while a 500 gives 5 and retries.
                loggerDao.deleteById(logEvent.id)
                Result.success()
            }
        } catch (e:Exception) {
            // Exceptions from the request or the deletion are logged and also lead to a retry.
            ErrorLogger.log(e)
            Result.retry()
        }
    }

    companion object {
        const val KEY_LOG_EVENT_ID = "KEY_LOG_EVENT_ID"
    }
}
