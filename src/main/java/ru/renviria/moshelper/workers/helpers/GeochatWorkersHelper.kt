/*
 * Schedules one background upload for each stored Geochat record through WorkManager. Each request
 * carries only the record id, waits for any network connection and retries with linear backoff. A
 * unique work name per id combined with the KEEP policy means that scheduling a record that
 * already has pending work adds nothing. Because of this, re-running the bulk enqueue for all
 * records does not create duplicates.
 */
package ru.renviria.moshelper.workers.helpers

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.runBlocking

import ru.renviria.moshelper.workers.GeochatUploadWorker
import ru.telralor.pakpm.data.room.dao.GeochatDao
import ru.telralor.pakpm.data.room.entities.Geochat

class GeochatWorkersHelper(val context: Context, val dao: GeochatDao) {

    fun enqueueAllGeochatUploads() {
        // runBlocking blocks the calling thread until the DAO query returns.
        val records: List<Geochat> = runBlocking { dao.all() }
        records.forEach { rec ->
            enqueueGeochatUpload(rec)
        }
    }

    fun enqueueGeochatUpload(geochat: Geochat) {
        val data: Data = Data.Builder()
            .putLong("id", geochat.id)
            .build()

        // With KEEP, if unfinished work with this name already exists, the new request is dropped.
        val uniqueWorkName = "geochat_upload_${geochat.id}"

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<GeochatUploadWorker>()
                .addTag("geochat_upload")
                .setConstraints(constraints)
                .setInputData(data)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .build()
        WorkManager
            .getInstance(context)
            .enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.KEEP, uploadWorkRequest)
    }
}
