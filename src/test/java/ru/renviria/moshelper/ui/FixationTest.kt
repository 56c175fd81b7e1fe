package ru.renviria.moshelper.ui

import android.Manifest
import android.app.Activity
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.io.ByteArrayOutputStream
import androidx.recyclerview.widget.RecyclerView
import org.koin.core.context.GlobalContext
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import android.media.MediaRecorder
import java.io.File
import org.robolectric.shadows.ShadowMediaRecorder
import androidx.work.impl.WorkManagerImpl
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.dorsalin.libanpr.widget.DetectCameraView
import ru.renviria.moshelper.App
import ru.renviria.moshelper.AppTest

/** The device camera: focuses at once and takes [picture] (Robolectric's camera takes an empty one). */
@Implements(Camera::class)
class PictureCamera : ShadowCamera() {
    @RealObject lateinit var real: Camera

    @Implementation
    override fun autoFocus(callback: Camera.AutoFocusCallback) = callback.onAutoFocus(true, real)

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        jpeg?.onPictureTaken(picture(), real)
    }

    @Implementation
    fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) =
        takePicture(shutter, raw, jpeg)

    companion object {
        /** A plain street picture: a car with its number plate. */
        fun picture(): ByteArray {
            val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.GRAY)
                drawRect(120f, 180f, 520f, 380f, Paint().apply { color = Color.BLUE })
                drawRect(250f, 330f, 390f, 360f, Paint().apply { color = Color.WHITE })
                drawText("A123BC77", 260f, 352f, Paint().apply { color = Color.BLACK; textSize = 22f })
            }
            return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }
}

/** The recorder: its clip is the run's plain picture; it tells when the longest clip is reached. */
@Implements(MediaRecorder::class)
class ClipRecorder : ShadowMediaRecorder() {
    @RealObject lateinit var real: MediaRecorder

    @Implementation
    override fun start() {
        super.start()
        File(outputPath).writeBytes(PictureCamera.picture())
        recording = this
    }

    fun maxDurationReached() = infoListener.onInfo(real, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)

    companion object {
        var recording: ClipRecorder? = null
    }
}

@Config(shadows = [PictureCamera::class, ClipRecorder::class])
/** Steps of a fixation as the user takes them, on a device whose camera and recorder give the run's picture. */
abstract class FixationTest : AppTest() {

    var fixes = 0L

    /** A GPS fix, 3 s after the last one (the location manager drops faster ones). */
    fun at(lat: Double, lon: Double, accuracy: Float = 5f) {
        val lm = ApplicationProvider.getApplicationContext<App>().getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; this.accuracy = accuracy; time = System.currentTimeMillis(); elapsedRealtimeNanos = ++fixes * 3_000_000_000L
        })
        ShadowLooper.idleMainLooper()
    }

    fun <T : View> all(view: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (cls.isInstance(view)) out += cls.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), cls, out)
        return out
    }

    fun find(activity: Activity, text: String) =
        all(activity.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == text }

    /** Taps the row that shows [text]. */
    fun tap(activity: Activity, text: String) {
        // Rows below the screen are scrolled into view.
        var view: View = waitFor(text) { find(activity, text) ?: null.also { all(activity.window.decorView, RecyclerView::class.java).forEach { it.scrollBy(0, 200) } } }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The window gives the camera views their surfaces, as a device does once the screen shows. */
    fun surfaces(activity: Activity) {
        for (view in all(activity.window.decorView, SurfaceView::class.java)) {
            val holder = shadowOf(view).fakeSurfaceHolder
            for (callback in holder.callbacks) {
                callback.surfaceCreated(holder)
                callback.surfaceChanged(holder, 0, 720, 1280)
            }
        }
        ShadowLooper.idleMainLooper()
    }

    /** Opens the camera screen [intent] starts; its camera views get their surfaces as the window shows. */
    fun camera(intent: android.content.Intent?): Activity {
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).create()
        surfaces(controller.get())
        screen = controller
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** The last camera screen opened. */
    lateinit var screen: org.robolectric.android.controller.ActivityController<out Activity>

    fun openTypes(): Activity {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val main = signIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // The launcher's shortcut the app publishes once signed in.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.first { it.id == "SHORTCUT_NEW_OFFENSE" }
        val types = follow(Robolectric.buildActivity(OffenseTypeSelectionActivity::class.java, shortcut.intent).setup().get())
        ShadowDialog.getLatestDialog()?.dismiss()
        return types
    }

    fun loadedTypes(): Activity {
        val types = openTypes()
        at(55.75, 37.62)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        return types
    }

    /** Picks [type], and the camera reads [number] (the "anpr" stand-in reads none, so its result comes as the library delivers one). */
    fun recognise(type: String, number: String): Activity = recognise(numberScreen(type), number)

    /** Picks [type] and opens its number screen, with the camera open. */
    fun numberScreen(type: String): Activity {
        val types = loadedTypes()
        tap(types, type)
        val numberScreen = follow(types)
        at(55.75, 37.62)
        surfaces(numberScreen)
        return numberScreen
    }

    /** The number screen's camera reads [number]; returns the photo screen that follows. */
    fun recognise(numberScreen: Activity, number: String): Activity {
        val frame = PictureCamera.picture().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        (numberScreen as DetectCameraView.DetectCallback).run {
            onBumperImageCaptured(frame.copy(Bitmap.Config.ARGB_8888, false))
            onNumberPlateImageCaptured(Bitmap.createBitmap(frame, 250, 330, 140, 30))
            onLicensePlateDetected(number, "ru")
        }
        // The confirm timer runs out; the number search and the checks follow.
        var started: android.content.Intent? = null
        repeat(1000) { if (started == null) { at(55.75, 37.62); Thread.sleep(30); started = shadowOf(numberScreen).nextStartedActivity } }
        assertEquals(AutoPhotoActivity::class.java.name, started!!.component!!.className)
        return camera(started)
    }

    fun stage(): OffenseStage? = runBlocking { GlobalContext.get().get<OffenseStagesDao>().unfinishedList() }.singleOrNull()

    /** What the server gives the signed-in user at [path]. */
    fun server(path: String): JsonNode {
        val http = URL("http://127.0.0.1:$port/$path").openConnection() as HttpURLConnection
        val app = ApplicationProvider.getApplicationContext<App>()
        http.setRequestProperty("X-Session-ID", app.getSharedPreferences("session", 0).getString("session", null))
        return ObjectMapper().readTree(http.inputStream)
    }
}

/**
 * Runs the work queued under [tag] as WorkManager runs it (under Robolectric a network constraint
 * is never reported met, and a waiting worker may be running already): the worker with the
 * request's input, off the main thread.
 */
fun runQueued(tag: String, create: (Context, WorkerParameters) -> CoroutineWorker): ListenableWorker.Result {
    val app = ApplicationProvider.getApplicationContext<App>()
    val work = WorkManagerImpl.getInstance(app)
    val background = Executors.newSingleThreadExecutor()
    val info = work.getWorkInfosByTag(tag).get().first { !it.state.isFinished }
    return background.submit(Callable {
        val input = work.workDatabase.workSpecDao().getWorkSpec(info.id.toString())!!.input
        val worker = create(app, WorkerParameters(info.id, input, info.tags, WorkerParameters.RuntimeExtras(), 0,
            background, work.workTaskExecutor, work.configuration.workerFactory,
            WorkProgressUpdater(work.workDatabase, work.workTaskExecutor), WorkForegroundUpdater(work.workDatabase, work.processor, work.workTaskExecutor)))
        runBlocking { worker.doWork() }
    }).get()
}
