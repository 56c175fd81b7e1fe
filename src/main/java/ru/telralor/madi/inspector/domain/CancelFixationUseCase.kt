/*
 * Cancels an offense fixation: it adds a cancellation reason to the completed protocol JSON,
 * submits that protocol to the server and uploads the fixation's cached media. cancel runs on the
 * IO dispatcher and saves the fixation locally twice. The first save stores the updated JSON. The
 * second stores the case identifiers the server returns, along with state 101. The media upload
 * needs that case id, because mediaStart returns the media id that every later upload uses. Any
 * exception becomes an Error carrying its message.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import logging.ErrorLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.inspector.MediaStartRequest
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.data.util.Error
import ru.telralor.pakpm.data.util.Result
import ru.telralor.pakpm.data.util.Success
import ru.renviria.moshelper.util.Utils

class CancelFixationUseCase(
    private val context: Context,
    private val api: ApiInterface,
    private val offensesService: OffensesService,
    private val offenseFixationsDao: OffenseFixationsDao,
    private val jsonMapper: ObjectMapper
) : BaseUseCase() {

    /**
     * Parses the protocol into a mutable map, reading an empty string as an empty object, and adds
     * "reason" only when it is absent, so an existing reason is kept. For example, {"a":1} with
     * reason "x" becomes {"a":1,"reason":"x"}. If parsing or writing fails, it logs the error and
     * returns null.
     */
    private fun addCancelReason(protocol: String, reason: String): String? {
        return try {
            val jsonString = if (protocol.isEmpty()) "{}" else protocol
            val json = jsonMapper.readValue<MutableMap<String, Any?>>(jsonString)
            if (!json.containsKey("reason")) {
                json["reason"] = reason
            }
            jsonMapper.writeValueAsString(json)
        } catch (e: Exception) {
            ErrorLogger.e(e)
            null
        }
    }

    suspend fun cancel(
        session: String,
        fixation: OffenseFixation,
        reason: String
    ): Result<Unit, String> = withContext(Dispatchers.IO) {

        try {
            // A null result stops the cancellation before anything is saved or sent.
            val updatedProtocol: String = addCancelReason(fixation.protocolCompleted, reason)
                ?: return@withContext Error("Ошибка преобразования данных")

            // Сохраняем обновлённый протокол
            fixation.protocolCompleted = updatedProtocol
            // The protocol with the reason is saved before the network call, so it stays stored
            // even if creation fails.
            offenseFixationsDao.save(fixation)

            // If no protocol is found, this throws, and the outer catch returns it as an Error.
            val protocol = offensesService.findProtocol(fixation.protocolId)!!

            // Создаём протокол
            val body = updatedProtocol.toRequestBody("application/json; charset=utf-8".toMediaType())
            val createResponse = api.createProtocol(protocol.apiMethod, session, body)

            // The server's errors are joined with blank lines between them, and the fixation keeps
            // its earlier state and case fields.
            if (createResponse.errors.isNotEmpty()) {
                return@withContext Error(createResponse.errors.joinToString("\n\n"))
            }

            // Сохраняем номер протокола
            fixation.state = 101
            fixation.caseId = createResponse.caseId
            fixation.caseNumber = createResponse.caseNumber
            fixation.documentNumber = createResponse.documentNumber
            offenseFixationsDao.save(fixation)

            // Отправка медии
            val uuid = fixation.uuid
            val dir = Utils.getCacheDir(context, "madi/fixations")
            val plate = File(dir, "${uuid}_number_plate.jpeg")
            val video = File(dir, "${uuid}_video.mp4")

            val hasPlat = plate.exists()
            val hasVideo = video.exists()

            val media = MediaStartRequest()
            media.caseId = fixation.caseId
            // The announced count is photosCount plus one for each plate or video file that
            // exists. For example, 3 photos and a plate give 4.
            media.count = fixation.photosCount
            if (hasPlat) ++media.count
            if (hasVideo) ++media.count
            // The response is converted to a Long and used as the media id for every upload below.
            val mediaId = api.mediaStart(session, media).toLong()

            val imageType = "image/jpeg".toMediaType()
            val videoType = "video/mp4".toMediaType()

            // Отправляем гос.номер
            if (hasPlat) {
                val file = MultipartBody.Part.createFormData("body", "body", plate.asRequestBody(imageType))
                api.mediaUploadBody(session, mediaId, "number_plate", "jpeg", file)
            }

            // Отправляем фото
            (1..fixation.photosCount).forEach {
                // Photos are numbered from 1 to photosCount, and a photo whose file is missing is
                // skipped. When photosCount is 0 the range is empty and nothing is sent.
                val photo = File(dir, "${uuid}_photo_$it.jpeg")
                if (photo.exists()) {
                    val file = MultipartBody.Part.createFormData("body", "body", photo.asRequestBody(imageType))
                    api.mediaUploadBody(session, mediaId, "photo_$it", "jpeg", file)
                }
            }

            // Отправляем видео
            if (hasVideo) {
                val file = MultipartBody.Part.createFormData("body", "body", video.asRequestBody(videoType))
                api.mediaUploadBody(session, mediaId, "video", "mp4", file)
            }

            Success(Unit)

        } catch (e: Exception) {
            // An exception with no message gets a generic error text.
            Error(e.message ?: "Неизвестная ошибка")
        }
    }
}
