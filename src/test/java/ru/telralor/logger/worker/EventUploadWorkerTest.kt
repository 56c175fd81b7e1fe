package ru.telralor.logger.worker

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.App
import ru.renviria.moshelper.AppTest
import logging.LogRepository
import logging.events.EventType
import ru.telralor.helper.backend.BackendServer
import ru.telralor.pakpm.data.room.dao.LoggerDao

/** The event log: an event the app logs is queued in WorkManager and sent to the inspector backend. */
class EventUploadWorkerTest : AppTest() {
    /**
     * Under Robolectric the queued work stays ENQUEUED (its network constraint is never reported
     * met), so it is run here as WorkManager runs it: the worker with the request's input.
     */
    private fun runQueuedUpload(): ListenableWorker.Result {
        val app = ApplicationProvider.getApplicationContext<App>()
        val work = WorkManagerImpl.getInstance(app)
        val background = Executors.newSingleThreadExecutor()
        val event = runBlocking { GlobalContext.get().get<LoggerDao>().selectAll() }.single()
        val info = work.getWorkInfosForUniqueWork("event_${event.id}").get().single { it.state == WorkInfo.State.ENQUEUED }
        return background.submit(Callable {
            val input = work.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input
            val worker = EventUploadWorker(app, WorkerParameters(info.id, input, info.tags, WorkerParameters.RuntimeExtras(), 0,
                background, work.workTaskExecutor, work.configuration.workerFactory,
                WorkProgressUpdater(work.workDatabase, work.workTaskExecutor), WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor)))
            runBlocking { worker.doWork() }
        }).get()
    }

    @Test
    fun loggedEventReachesTheInspectorBackend() {
        signIn("logged", "madi")
        val app = ApplicationProvider.getApplicationContext<App>()
        val madiSession = app.getSharedPreferences("session", 0).getString("session_madi", null)!!
        LogRepository.logEvent(EventType.START_FIX_OFFENCE, 55.7558, 37.6173)
        val dao = GlobalContext.get().get<LoggerDao>()
        assertEquals(ListenableWorker.Result.success(), runQueuedUpload())
        val sent = waitFor("the event on the server") { BackendServer.state("tracks")[madiSession]?.firstOrNull() }
        assertEquals(55.7558, sent["lat"].asDouble(), 1e-6)
        assertEquals(37.6173, sent["lon"].asDouble(), 1e-6)
        // The event leaves the local log once the server has it.
        assertEquals(0, runBlocking { dao.selectAll() }.size)

        // Once the server has ended the sessions, the next event stays in the log for a later attempt.
        val logout = URL("http://127.0.0.1:$port/api/auth").openConnection() as HttpURLConnection
        logout.requestMethod = "DELETE"
        logout.setRequestProperty("X-Session-ID", app.getSharedPreferences("session", 0).getString("session", null))
        assertEquals(200, logout.responseCode)
        LogRepository.logEvent(EventType.PLATE_SCAN, 55.7, 37.6)
        assertEquals(ListenableWorker.Result.retry(), runQueuedUpload())
        assertEquals(1, runBlocking { dao.selectAll() }.size)
    }
}
