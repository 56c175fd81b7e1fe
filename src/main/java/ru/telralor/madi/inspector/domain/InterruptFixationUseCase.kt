/*
 * Reports an interrupted offense fixation to the server and then uploads its media. interrupt
 * posts the JSON from makeJsonBody, takes the returned id, marks the local fixation as interrupted
 * and saves it. It then uploads the plate photo, the numbered extra photos and the video found in
 * the fixations cache directory. Any exception is logged rather than thrown, so a failure midway
 * keeps the earlier uploads and the saved state.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import logging.ErrorLogger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.renviria.moshelper.util.Utils

class InterruptFixationUseCase(
    private val context: Context,
    private val api: ApiInterface,
    private val offenseFixationsDao: OffenseFixationsDao,
    private val jsonMapper: ObjectMapper,
) : BaseUseCase() {

    @Throws(JsonProcessingException::class)
    private fun makeJsonBody(fixation: OffenseFixation): String {
        val map = mutableMapOf<String, Any>()
        map["uuid"] = fixation.uuid
        // Only the first entry of the comma-separated offenses string is sent, e.g. "12,7" gives
        // 12. An empty or non-numeric first entry throws NumberFormatException, which interrupt
        // logs.
        map["offense_type"] = fixation.offenses.split(",").first().toInt()
        map["coordinates"] = arrayOf(fixation.latitude, fixation.longitude)
        if (fixation.autoNumber.isNotEmpty()) {
            map["auto_number"] = fixation.autoNumber
        }
        return jsonMapper.writeValueAsString(map)
    }

    suspend fun interrupt(fixation: OffenseFixation) = withContext(Dispatchers.IO) {
        try {
            val jsonBody = makeJsonBody(fixation).toRequestBody("application/json; charset=utf-8".toMediaType())
            val response = api.createInterruptedFixation(jsonBody)
            // If the response has no string id, the method returns without saving or uploading
            // anything.
            val interruptedUUID = response["id"] as String? ?: return@withContext

            // сохранение прерванной фиксации
            fixation.state = 50
            fixation.protocolCompleted = "{\"reason\":\"Прерывание фиксации\"}"
            // The record is saved before any upload, so it keeps state 50 and the reason even if a
            // media upload fails later.
            offenseFixationsDao.save(fixation)

            // отпправка данных по фиксации
            val fixationUuid = fixation.uuid
            val fixationsDir = Utils.getCacheDir(context, "madi/fixations")
            val licensePlateImageFile = File(fixationsDir, "${fixationUuid}_number_plate.jpeg")
            val videoFile = File(fixationsDir, "${fixationUuid}_video.mp4")
            val isHasVideo = videoFile.exists()
            val jpegMediaType: MediaType = "image/jpeg".toMediaType()
            val mp4MediaType: MediaType = "video/mp4".toMediaType()
            // отпавка фото гос номера
            if (licensePlateImageFile.exists()) {
                val requestBody = licensePlateImageFile.asRequestBody(jpegMediaType)
                // Every file is sent as one multipart part named "body". The kind is given by the
                // second argument, e.g. "number_photo", "photo2" or "video", with 1 passed for
                // images and 2 for video.
                val licensePlateImageFilePart = MultipartBody.Part.createFormData("body", "body", requestBody)
                api.interruptedFixationMedia(interruptedUUID, "number_photo", 1, licensePlateImageFilePart)
            }

            // отпправка дополнительных фото
            for (index in 1..fixation.photosCount) {
                // Photos are looked up as <uuid>_photo_1.jpeg through photosCount, and missing
                // files are skipped. A photosCount of 0 or less sends no photos.
                val photoFile = File(fixationsDir, "${fixationUuid}_photo_$index.jpeg")
                if (photoFile.exists()) {
                    val requestBody = photoFile.asRequestBody(jpegMediaType)
                    val photoPart = MultipartBody.Part.createFormData("body", "body", requestBody)
                    api.interruptedFixationMedia(interruptedUUID, "photo${index}", 1, photoPart)
                }
            }
            // отпрака видео
            if (isHasVideo) {
                val requestBody = videoFile.asRequestBody(mp4MediaType)
                val videoFilePart = MultipartBody.Part.createFormData("body", "body", requestBody)
                api.interruptedFixationMedia(interruptedUUID, "video", 2, videoFilePart)
            }

        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }
}
