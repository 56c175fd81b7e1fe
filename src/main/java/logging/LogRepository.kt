package logging

import kotlinx.coroutines.runBlocking
import logging.events.EventType
import ru.telralor.pakpm.data.room.dao.LoggerDao
import ru.telralor.pakpm.data.room.entities.LogEventEntity
import java.util.Date
import timber.log.Timber
import org.koin.core.component.KoinComponent

object LogRepository: KoinComponent {

    /**
     * Resolved on first use. SYNCHRONIZED makes concurrent first calls share one resolution.
     */
    private val loggerDaoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<LoggerDao>(LoggerDao::class, null, null)
    }
    private val loggerDao by loggerDaoLazy

    /**
     * Залогировать событие по типу
     * [EventType.APP_START].
     * [EventType.APP_STOP].
     * [EventType.START_FIX_OFFENCE].
     * [EventType.PLATE_SCAN].
     * [EventType.CHECK_PAY_PARKING].
     * [EventType.PHOTO_TRAFFIC_SIGN].
     * [EventType.END_FIX_OFFENSE].
     * [EventType.MOVEMENT].
     */
    fun logEvent(
        eventType: EventType,
        latitude: Double,
        longitude: Double,
        arg1: String? = null,
        arg2: String? = null
    ) {
        // Exceptions from building, saving or scheduling go to Timber.e and are not rethrown. The
        // event is then neither stored nor queued.
        try {
            val event: LogEventEntity = LogEventEntity().apply {
                date = Date()
                this.event = eventType.eventName
                this.latitude = latitude
                this.longitude = longitude

                // A null argument leaves that entity field at its default.
                arg1?.let {
                    this.arg1 = it
                }
                arg2?.let {
                    this.arg2 = it
                }
            }
            // Blocks the calling thread until the row is saved and the upload is enqueued.
            runBlocking { insertEvent(event) }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private suspend fun insertEvent(eventEntity: LogEventEntity) {
        //Добавляем событие в базу и ждём ответа, чтобы получить id
        val resId = loggerDao.save(eventEntity).toLong()
        //Запускаем задачу на upload события на сервер
        LogUploadScheduler.enqueueUpload(resId)
    }
}
