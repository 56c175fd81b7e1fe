/*
 * Computes the start of the current day in the device's default time zone and passes it to
 * cancelExpiredStages as the cutoff, then reports success.
 */
package ru.renviria.moshelper.workers

import android.content.Context
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import org.koin.core.component.inject
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

class OffenseStageCleaningWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {
    private val offenseStagesDao: OffenseStagesDao by inject()

    override suspend fun doWork(): Result {
        // Zeroing the time fields of a calendar set to now turns 15:42 into 00:00:00.000 of the
        // same day.
        val date: Date = GregorianCalendar().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
        offenseStagesDao.cancelExpiredStages(date)
        return Result.success()
    }
}
