/*
 * Sends one locally saved geochat post, found by the id in the worker's input data, to the server
 * as a multipart request, then deletes the local record. Images are read from the "geochat" cache
 * directory. When no record matches, the worker succeeds without sending anything. When the upload
 * throws, the error is recorded and a retry is requested, so the record stays for the next
 * attempt.
 */
package ru.renviria.moshelper.workers

import android.content.Context
import androidx.work.WorkerParameters
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.component.inject
import ru.renviria.moshelper.domain.DeleteGeochatUseCase
import ru.renviria.moshelper.helpers.CrashAnalytics
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.GeochatDao
import ru.telralor.pakpm.data.room.entities.Geochat

class GeochatUploadWorker(context: Context, workerParams: WorkerParameters) : BaseWorker(context, workerParams) {
    private val api: ApiInterface by inject()
    private val dao: GeochatDao by inject()
    private val deleteUseCase: DeleteGeochatUseCase by inject()
    private val crashlytics: CrashAnalytics by inject()

    companion object {
        const val KeyId = "id"
        private val imageMediaType = "image/jpeg".toMediaType()
    }

    /**
     * Builds one part per image from files named <uuid>_<n>.jpg, with n running from 1 to
     * imagesNumber; for example, imagesNumber 2 gives image[0] from uuid_1.jpg and image[1] from
     * uuid_2.jpg, and 0 gives an empty array.
     */
    private fun Geochat.getImageParts(): Array<MultipartBody.Part> {
        val dir = Utils.getCacheDir(applicationContext, "geochat")
        return Array(imagesNumber) { i ->
            val imageName = "${uuid}_${i + 1}.jpg"
            val file = File(dir, imageName)
            MultipartBody.Part.createFormData(
                name = "image[$i]",
                filename = file.name,
                body = file.asRequestBody(imageMediaType),
            )
        }
    }

    override suspend fun doWork(): Result {
        // A missing id defaults to 0, and a lookup that finds nothing ends as success so the work
        // is not retried.
        val geochat = dao.withId(inputData.getLong(KeyId, 0)) ?: return Result.success()
        try {
            api.createGeochatAsync(
                type = geochat.type,
                category = geochat.category,
                comment = geochat.message,
                anonym = geochat.nameIsHidden,
                parts = geochat.additionalFields.mapValues { (_, value) -> value.toRequestBody() },
                mediaFiles = geochat.getImageParts(),
            )
            Tracker.Event.CREATED_GEOPOST.track()
        } catch (t: Throwable) {
            crashlytics.recordException(t)
            return Result.retry()
        }
        // Deletion sits outside the try block, so it runs only after the upload and tracking call
        // returned without throwing.
        deleteUseCase.delete(geochat)
        return Result.success()
    }
}
