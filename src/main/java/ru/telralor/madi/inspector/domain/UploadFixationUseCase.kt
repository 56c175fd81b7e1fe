/*
 * Submits an offense fixation to the inspector API and then uploads its cached media files. The
 * upload method runs on the IO dispatcher. It posts the caller's JSON to create a protocol case,
 * writes the returned case identifiers onto the fixation and saves it through the DAO. It then
 * opens a media session sized to the files found on disk and sends the number plate, the numbered
 * photos and the video in that order. Errors reported by the API come back joined into one Error,
 * while any thrown exception is logged and replaced by a fixed message.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import logging.ErrorLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.telralor.madi.inspector.common.ProtocolForms
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.network2.models.inspector.MediaStartRequest
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.data.util.Error
import ru.telralor.pakpm.data.util.Result
import ru.telralor.pakpm.data.util.Success
import ru.renviria.moshelper.util.Utils

class UploadFixationUseCase(
    private val context: Context,
    private val api: InspectorApi,
    private val protocolsForms: ProtocolForms,
    private val offenseFixationsDao: OffenseFixationsDao,
    private val inspectorService: InspectorService
) : BaseUseCase() {

    suspend fun upload(fixation: OffenseFixation, structuredJson: String): Result<Unit, String> = withContext(Dispatchers.IO) {
        try {

            // Both non-null assertions throw when the session or protocol is absent, which lands
            // in the catch below and yields the generic error.
            val cred = inspectorService.session!!
            val protocol = protocolsForms.getProtocol(fixation.protocolId)!!


            val requestBody = structuredJson.toRequestBody("application/json; charset=utf-8".toMediaType())
            val caseResponse = api.createProtocol(protocol.apiMethod, cred, requestBody)

            // API errors stop the flow before anything is saved or uploaded; several are separated
            // by blank lines.
            if(caseResponse.errors.isNotEmpty()) {
                return@withContext Error(caseResponse.errors.joinToString("\n\n"))
            }

            fixation.caseId = caseResponse.caseId
            fixation.caseNumber = caseResponse.caseNumber
            fixation.documentNumber = caseResponse.documentNumber

            // The fixation is saved with its case fields before any media is sent, so a later
            // media failure leaves this saved record in place.
            fixation.id = offenseFixationsDao.save(fixation)

            val uuid = fixation.uuid
            val dir = Utils.getCacheDir(context, "madi/fixations")
            val numberPlate = File(dir, "${uuid}_number_plate.jpeg")
            val video = File(dir, "${uuid}_video.mp4")

            val hasNumberPlate = numberPlate.exists()
            val hasVideo = video.exists()

            // Photos are counted from photosCount without checking their files, for example 3
            // photos plus plate and video gives 5, and only the plate gives 4.
            var count = fixation.photosCount
            if (hasNumberPlate)
                count++
            if (hasVideo)
                count++

            val mediaId = api.mediaStart(cred, MediaStartRequest().also {
                it.caseId = fixation.caseId
                it.count = count
            }).toLong()

            val jpegType = "image/jpeg".toMediaType()
            val mp4Type = "video/mp4".toMediaType()

            if(hasNumberPlate) {
                //отправка фото номер
                val numberPlatePart = MultipartBody.Part.createFormData(
                    "body",
                    "body",
                    numberPlate.asRequestBody(jpegType)

                )
                // Each file is sent under the part and file name "body", with its kind and
                // extension passed as separate arguments.
                api.mediaUploadBody(cred, mediaId, "number_plate", "jpeg", numberPlatePart)
            }

            //отправка фото
            for(photoIndex in 1..fixation.photosCount) {

                // Photos are numbered from 1, and a missing file is skipped even though it was
                // counted when the session was opened.
                val photo = File(dir, "${uuid}_photo_$photoIndex.jpeg")
                if(photo.exists()) {

                    val photoPart = MultipartBody.Part.createFormData(
                        "body",
                        "body",
                        photo.asRequestBody(jpegType)

                    )
                    api.mediaUploadBody(cred, mediaId, "photo_$photoIndex", "jpeg", photoPart)
                }
            }

            if(hasVideo) {
                //отправка видео
                val videoPart = MultipartBody.Part.createFormData(
                    "body",
                    "body",
                    video.asRequestBody(mp4Type)

                )
                api.mediaUploadBody(cred, mediaId, "video", "mp4", videoPart)
            }

            Success(Unit)

        } catch (e: Exception) {

            ErrorLogger.e(e)

            return@withContext Error("При отправке протокола произошла ошибка в ИСОД МАДИ. Обратитесь в службу поддержки.")
        }
    }
}
