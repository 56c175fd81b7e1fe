package ru.renviria.moshelper.ui

import android.Manifest
import android.app.Activity
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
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
import org.junit.Test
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

@Config(shadows = [PictureCamera::class])
class OffenseFixationTest : AppTest() {

    private var fixes = 0L

    /** A GPS fix, 3 s after the last one (the location manager drops faster ones). */
    private fun at(lat: Double, lon: Double, accuracy: Float = 5f) {
        val lm = ApplicationProvider.getApplicationContext<App>().getSystemService(LocationManager::class.java)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; this.accuracy = accuracy; time = System.currentTimeMillis(); elapsedRealtimeNanos = ++fixes * 3_000_000_000L
        })
        ShadowLooper.idleMainLooper()
    }

    private fun <T : View> all(view: View, cls: Class<T>, out: MutableList<T> = mutableListOf()): List<T> {
        if (cls.isInstance(view)) out += cls.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) all(view.getChildAt(i), cls, out)
        return out
    }

    private fun find(activity: Activity, text: String) =
        all(activity.window.decorView, TextView::class.java).firstOrNull { it.text.toString() == text }

    /** Taps the row that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        var view: View = waitFor(text) { find(activity, text) }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
    }

    /** The window gives the camera views their surfaces, as a device does once the screen shows. */
    private fun surfaces(activity: Activity) {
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
    private fun camera(intent: android.content.Intent?): Activity {
        val cls = Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).create()
        surfaces(controller.get())
        return controller.start().postCreate(null).resume().visible().get()
    }

    private fun openTypes(): Activity {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val main = signIn()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        // The launcher's shortcut the app publishes once signed in.
        val shortcut = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.first { it.id == "SHORTCUT_NEW_OFFENSE" }
        val types = follow(Robolectric.buildActivity(OffenseTypeSelectionActivity::class.java, shortcut.intent).setup().get())
        ShadowDialog.getLatestDialog()?.dismiss()
        return types
    }

    @Test
    fun chooseType() {
        val types = openTypes()
        at(55.75, 37.62)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        record(types, "fix-types")
        tap(types, "Стоянка на газоне")
        val number = follow(types)
        at(55.75, 37.62)
        surfaces(number)
        record(number, "fix-number")
        // The recogniser (the "anpr" stand-in) reads no plate, so its result comes as the library delivers one.
        (number as DetectCameraView.DetectCallback).onLicensePlateDetected("А123ВС777", "ru")
        var started: android.content.Intent? = null
        repeat(300) { if (started == null) { at(55.75, 37.62); Thread.sleep(30); started = shadowOf(number).nextStartedActivity } }
        println("PHOTO " + started)
        val photo = camera(started)
        var video: android.content.Intent? = null
        repeat(600) { if (video == null) { at(55.75, 37.62); Thread.sleep(30); video = shadowOf(photo).nextStartedActivity } }
        println("VIDEO " + video + record(photo, "fix-photo"))
        val vm = photo.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(photo) as ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel
        println("VM " + vm.isPhotoAvailable.value + " " + vm.timeLeftMillis.value + " " + vm.stage.value?.state + " " + vm.stage.value?.photoCount)
    }
}
