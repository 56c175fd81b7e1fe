/*
 * Creates offense stages, saves them and sends the user to the screen that matches a stage's
 * numeric state. createOffenseStage picks the first state code and saves the stage through the
 * DAO, waiting until the id comes back. continueFixation later maps that same code to an activity,
 * background work, deletion or nothing. Each launcher uses the current activity as its context and
 * passes the stage or type id as an Intent extra, which getOffenseStageId and getOffenseTypeId
 * read back. The launch itself is posted to the main thread. The remaining functions read, write
 * and copy a stage's photo and video files.
 */
package ru.renviria.moshelper.helpers

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.facebook.drawee.backends.pipeline.Fresco

import java.io.BufferedOutputStream
import java.io.FileOutputStream

import kotlin.jvm.JvmStatic
import logging.ErrorLogger

import kotlinx.coroutines.runBlocking

import ru.renviria.moshelper.App
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.ui.AutoNumberDetectActivity
import ru.renviria.moshelper.ui.AutoPhotoActivity
import ru.renviria.moshelper.ui.AutoSignDetectActivity
import ru.renviria.moshelper.ui.AutoVideoActivity
import ru.renviria.moshelper.ui.BaseActivity
import ru.renviria.moshelper.ui.PddTestActivity
import ru.renviria.moshelper.ui.SignPhotoActivity
import ru.renviria.moshelper.util.FileUtil
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhoto
import ru.telralor.pakpm.data.util.extensions.getPreviewPhoto
import ru.telralor.pakpm.data.util.extensions.getVideoFile
import ru.telralor.pakpm.data.util.extensions.hasPhoto
import ru.telralor.pakpm.data.util.extensions.hasTrafficSignPhoto
import ru.telralor.pakpm.data.util.extensions.hasVideo

object OffenseStageHelper {

    /**
     * Intent extra names: the launchers below write them and getOffenseStageId and
     * getOffenseTypeId read them, so both sides must use the same keys.
     */
    private const val KEY_OFFENSE_STAGE_ID = "offense_stage_id"
    private const val KEY_OFFENSE_TYPE_ID = "offense_type_id"

    /**
     * Resolved from App.sKoinContext on first access, so the Koin context must be ready before any
     * method that uses these fields runs.
     */
    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by lazy {
        App.sKoinContext.get<DeleteOffenseStageUseCase>()
    }
    private val offenseStagesDao: OffenseStagesDao by lazy {
        App.sKoinContext.get<OffenseStagesDao>()
    }

    /**
     * The first state is chosen by priority: startWithPddTest wins with 40, even for a sign-photo
     * type; otherwise commonSignPhoto gives 1, a non-empty roadSignMeta gives 2, and anything else
     * gives 3. These are the codes that continueFixation routes to PddTestActivity,
     * SignPhotoActivity, AutoSignDetectActivity and AutoNumberDetectActivity.
     */
    fun createOffenseStage(offenseType: OffenseType, startWithPddTest: Boolean = false): OffenseStage {
        val offenseStage = OffenseStage(offenseType)
        when {
            startWithPddTest -> offenseStage.state = 40
            isNeedToCaptureSign(offenseType) -> offenseStage.state = 1
            offenseType.roadSignMeta.isNotEmpty() -> offenseStage.state = 2
            else -> offenseStage.state = 3
        }
        // Blocks the calling thread until the save finishes, so the returned stage already carries
        // the id that save returned.
        runBlocking {
            offenseStage.id = offenseStagesDao.save(offenseStage)
        }
        return offenseStage
    }

    fun isNeedToCaptureSign(type: OffenseType): Boolean {
        return type.commonSignPhoto
    }

    fun startPddTest(type: OffenseType) {
        // With no current activity, nothing is launched and no error is raised.
        val context = BaseActivity.currentActivity ?: return
        val intent = Intent(context, PddTestActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP reuses an instance of the target that is already in
        // the task and clears the activities above it, instead of stacking a duplicate.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Sends the type id, not a stage id; the receiving screen reads it with getOffenseTypeId.
        intent.putExtra(KEY_OFFENSE_TYPE_ID, type.id)
        // Posting to the main looper lets callers on any thread trigger the launch.
        Handler(Looper.getMainLooper()).post {
            context.startActivity(intent)
        }
    }

    fun captureSign(stage: OffenseStage) {
        val context = BaseActivity.currentActivity ?: return
        val intent = Intent(context, SignPhotoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(KEY_OFFENSE_STAGE_ID, stage.id)
        Handler(Looper.getMainLooper()).post {
            context?.startActivity(intent)
        }
    }

    /**
     * Any state code not listed below throws IllegalStateException, so a new state code must be
     * added here.
     */
    fun continueFixation(stage: OffenseStage) {
        val context = BaseActivity.currentActivity ?: return
        // Picks the screen that resumes the stage from its saved state code
        val targetActivityClass: Class<*> = when (stage.state.toInt()) {
            1 -> SignPhotoActivity::class.java
            2 -> AutoSignDetectActivity::class.java
            3 -> AutoNumberDetectActivity::class.java

            // These codes also queue background continuation work before the photo screen opens.
            10, 20 -> {
                OffenseStageWorkersHelper.enqueueOffenseStageContinuation(stage)
                AutoPhotoActivity::class.java
            }

            4, 50, 51, 54 -> AutoPhotoActivity::class.java

            52, 53 -> AutoVideoActivity::class.java

            // These codes launch nothing.
            60, 101, 102 -> return

            // Code 100 deletes the stage and opens no screen; the caller is blocked until the
            // deletion completes.
            100 -> {
                runBlocking {
                    deleteOffenseStageUseCase.delete(stage)
                }
                return
            }

            40 -> PddTestActivity::class.java

            else -> throw IllegalStateException()
        }

        val intent = Intent(context, targetActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(KEY_OFFENSE_STAGE_ID, stage.id)

        Handler(Looper.getMainLooper()).post {
            context.startActivity(intent)
        }
    }

    /**
     * Returns 0 when the extra is absent, for example on an intent from startPddTest, which
     * carries only the type id.
     */
    fun getOffenseStageId(intent: Intent): Long {
        return intent.getLongExtra(KEY_OFFENSE_STAGE_ID, 0L)
    }

    /**
     * Returns 0 when the extra is absent, as on the intents that carry only a stage id.
     */
    fun getOffenseTypeId(intent: Intent): Int {
        return intent.getIntExtra(KEY_OFFENSE_TYPE_ID, 0)
    }

    @JvmStatic
    @Deprecated(message = "")
    fun getPreviewPhoto(stage: OffenseStage) = stage.getPreviewPhoto(App.sContext)

    @JvmStatic
    @Deprecated(message = "")
    fun getPhoto(
            stage: OffenseStage?,
            name: String
    ) = stage.getPhoto(App.sContext, name)

    @JvmStatic
    @Deprecated(message = "")
    fun isHasTrafficSignPhoto(stage: OffenseStage) =
            stage.hasTrafficSignPhoto(App.sContext)

    @JvmStatic
    @Deprecated(message = "")
    fun hasPhoto(
            stage: OffenseStage?,
            name: String
    ) = stage.hasPhoto(App.sContext, name)

    @JvmStatic
    @Deprecated(message = "")
    fun getVideoFile(stage: OffenseStage) = stage.getVideoFile(App.sContext)

    @JvmStatic
    @Deprecated(message = "")
    fun isHasVideo(stage: OffenseStage) = stage.hasVideo(App.sContext)

    fun saveImage(context: Context, stage: OffenseStage, name: String, data: ByteArray) {
        try {
            val photoFile = stage.getPhoto(context, name)
            // Removes the cached image for this file URI first, so Fresco does not keep showing
            // the old picture after the file is overwritten.
            Fresco.getImagePipeline().evictFromCache(Uri.fromFile(photoFile))
            val fos = FileOutputStream(photoFile)
            val bos = BufferedOutputStream(fos)
            bos.write(data)
            bos.close()
            fos.close()
        } catch (ex: Exception) {
            ErrorLogger.logException(ex)
        }
    }

    /**
     * Returns false when either stage yields no photo file for name; otherwise returns the result
     * of FileUtil.copy.
     */
    fun copyPhoto(context: Context, stage: OffenseStage, newStage: OffenseStage, name: String): Boolean {
        val fromPhotoFile = stage.getPhoto(context, name)
        if (fromPhotoFile == null) {
            return false
        }
        val toPhotoFile = newStage.getPhoto(context, name)
        if (toPhotoFile == null) {
            return false
        }
        return FileUtil.copy(fromPhotoFile, toPhotoFile)
    }

}
