/*
 * Uploads one locally stored offense to the server as a WorkManager job, then deletes the local
 * copy once everything is sent. doWork loads the stage by the id in its input data and creates the
 * server record if the stage has no remoteId yet. It then uploads the photos in a fixed order
 * through uploadMedia, and finally the optional video. Progress is kept in the stage's remoteId
 * and uploadState and saved through the DAO after each step, so a run that returns retry resumes
 * after the last saved step. isRootedDevice only supplies a flag to the creation request.
 */
package ru.renviria.moshelper.workers

import android.content.Context
import android.util.Base64

import androidx.work.WorkerParameters

import java.io.File
import java.nio.charset.Charset
import java.util.Locale

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.koin.core.component.inject

import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.extensions.getFileData
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.CrashAnalytics
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.exceptions.NetworkException
import ru.telralor.pakpm.data.network2.models.JournalMediaMeta
import ru.telralor.pakpm.data.network2.models.JournalNewRequest
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.data.util.extensions.hasBumperPhoto
import ru.telralor.pakpm.data.util.extensions.hasTrafficSignPhoto
import ru.telralor.pakpm.data.util.extensions.hasVideo

/**
 * Worker загрузки правонарушения и его медиафайлов на сервер
 */
class OffenseUploadWorker(context: Context, workerParams: WorkerParameters) :
    BaseWorker(context, workerParams) {

    /**
     * KeyStageId is the input data key that holds the stage id as a Long. The type constants
     * become the multipart part names, and the media types label the request body.
     */
    companion object {
        const val KeyStageId = "stage_id"
        private const val TypeImage = "image"
        private const val TypeVideo = "video"
        private val imageMediaType = "image/jpeg".toMediaType()
        private val videoMediaType = "video/mp4".toMediaType()
    }

    /** Интерфейс для взаимодействия со сервером */
    private val api: ApiInterface by inject()

    /** DAO для работы с правонарушениями */
    private val offenseStagesDao: OffenseStagesDao by inject()

    /**
     * Used only at the end of doWork, after the video step, to remove the finished stage locally.
     */
    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by inject()

    /** Crashlytics (для логгирования) */
    private val crashlytics: CrashAnalytics by inject()

    /**
     * Устройство считается рутованным, если совпали хотя бы два признака:
     * установлен пакет из чёрного списка, в /system/app есть superuser-apk
     * не из белого списка, каталог /data доступен на запись.
     */
    private fun isRootedDevice(): Boolean {
        val packageManager = applicationContext.packageManager

        // Each black-listed package name is probed, and any exception from getPackageInfo counts
        // as the package being absent.
        val hasSuperuserHint = SettingsService.blackList.any { app ->
            try {
                packageManager.getPackageInfo(app, 1)
                true
            } catch (e: Exception) {
                false
            }
        }

        val whiteList = SettingsService.whiteList
        // A host without the system app directory (Robolectric's) lists nothing there.
        val files = File("/system/app").list() ?: arrayOf()
        // A file counts only if its lowercased name contains both "super" and "apk" and matches no
        // white-list entry, compared ignoring case.
        val hasSu = files.any { file ->
            val fl = file.lowercase(Locale.getDefault())
            val whitelisted = whiteList.any { it.equals(fl, true) }
            !whitelisted && fl.contains("super") && fl.contains("apk")
        }

        // Each of the three signs adds one point. For example, a black-listed package plus a
        // writable /data gives 2 and returns true, while any single sign alone returns false.
        var secretScore = 0
        if (hasSuperuserHint) secretScore++
        if (hasSu) secretScore++
        if (File("/data").canWrite()) secretScore++

        return secretScore >= 2
    }

    /**
     * Returns true when the part was sent or the server answered 409, and false on any other
     * failure. Callers turn false into Result.retry without advancing uploadState.
     */
    private suspend fun uploadMedia(
        stage: OffenseStage,
        type: String,
        name: String,
        fileName: String,
        mediaType: MediaType
    ): Boolean {
        try {
            val meta = JournalMediaMeta(stage.uuid, name)

            // Файл передаётся в виде строки Base64
            val base64data = withContext(Dispatchers.IO) {
                // The whole file is read into memory and encoded before the request is built, on
                // the IO dispatcher.
                val encodedBytes = Base64.encode(
                    stage.getFileData(applicationContext, fileName, true),
                    Base64.DEFAULT
                )
                String(encodedBytes, Charset.forName("UTF-8"))
            }

            val media = base64data.toRequestBody(mediaType)

            // The part is named by type ("image" or "video") and has no file name; the media name
            // travels in meta together with the stage uuid.
            val part = MultipartBody.Part.createFormData(type, null, media)
            api.uploadOffenseMediaAsync(stage.remoteId, meta, part)
        } catch (e: NetworkException) {
            // Ошибка 409 (Conflict) считается успешной загрузкой
            if (e.errorCode == 409) {
                return true
            }
            // Other network errors return false without reporting to crashlytics; only non-network
            // throwables are recorded with the stage's keys.
            return false
        } catch (e: Throwable) {
            crashlytics.setCustomKey("remoteId", stage.remoteId)
            crashlytics.setCustomKey("trackId", stage.uuid)
            crashlytics.setCustomKey("type", type)
            crashlytics.recordException(e)
            return false
        }
        return true
    }

    @Suppress("LongMethod", "ComplexMethod")
    override suspend fun doWork(): Result {

        val stageId = inputData.getLong(KeyStageId, 0)
        // A missing stage ends the work as successful, so nothing is retried for a stage that is
        // not in the DAO.
        val stage = offenseStagesDao.withId(stageId) ?: return Result.success()

        // Создаём правонарушение на сервере
        if (stage.remoteId == 0L) {
            try {
                val request =
                    JournalNewRequest(applicationContext, stage, isRootedDevice())
                // remoteId is saved before any media is sent, so a later retry reuses this server
                // record instead of creating a second one. A failure here returns retry before any
                // media is attempted.
                stage.remoteId = api.createOffenseAsync(request).id
                offenseStagesDao.save(stage)
            } catch (e: Throwable) {
                crashlytics.setCustomKey("trackId", stage.uuid)
                crashlytics.recordException(e)
                return Result.retry()
            }
        }

        // uploadState: 0 - ничего не загружено, 1 - знак, 2 - бампер, 3 - номер, 3 + i - фото i
        if (stage.uploadState == 0.toShort()) {
            if (stage.hasTrafficSignPhoto(applicationContext)) {
                if (!uploadMedia(
                        stage,
                        TypeImage,
                        "traffic_sign",
                        "traffic_sign.jpg",
                        imageMediaType
                    )
                ) {
                    return Result.retry()
                }
            }

            // The state advances even when no sign photo exists, so later runs skip this check.
            stage.uploadState = 1
            offenseStagesDao.save(stage)
        }

        if (stage.uploadState == 1.toShort()) {
            if (stage.hasBumperPhoto(applicationContext)) {
                if (!uploadMedia(
                        stage,
                        TypeImage,
                        "bumper_photo",
                        "bumper_photo.jpg",
                        imageMediaType
                    )
                ) {
                    return Result.retry()
                }
            }

            stage.uploadState = 2
            offenseStagesDao.save(stage)
        }

        if (stage.uploadState == 2.toShort()) {
            // Unlike the sign and bumper photos, the number plate is uploaded without an existence
            // check.
            if (!uploadMedia(stage, TypeImage, "number_plate", "number_plate.jpg", imageMediaType))
                return Result.retry()

            stage.uploadState = 3
            offenseStagesDao.save(stage)
        }

        for (i in 1..stage.photoCount) {
            // A photo is sent only while uploadState has not passed it. After the number plate
            // (state 3) with photoCount 3, photo1 moves the state to 4, photo2 to 5 and photo3 to
            // 6. A run resumed at state 5 skips photos 1 and 2 and sends photo3. With photoCount 0
            // the loop does nothing.
            if (stage.uploadState <= 2 + i) {
                if (!uploadMedia(stage, TypeImage, "photo$i", "photo$i.jpg", imageMediaType))
                    return Result.retry()
                stage.uploadState = (3 + i).toShort()
                offenseStagesDao.save(stage)
            }
        }

        // The video has no uploadState of its own, so after a failed video upload the retried run
        // skips all saved steps and resends only the video.
        if (stage.hasVideo(applicationContext)) {
            if (!uploadMedia(stage, TypeVideo, "video", "video.mp4", videoMediaType))
                return Result.retry()
        }

        deleteOffenseStageUseCase.delete(stage)

        // Sent only after the stage has been deleted.
        BroadcastHelper.sendUpdateOffenses(applicationContext)

        return Result.success()
    }
}
