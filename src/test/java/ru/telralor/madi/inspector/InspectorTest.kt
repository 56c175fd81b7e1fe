package ru.telralor.madi.inspector

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.ByteArrayOutputStream
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSurfaceView
import ru.dorsalin.libanpr.widget.CameraView
import ru.renviria.moshelper.AppTest

/**
 * Base of the inspector's tests: an inspector (madi access) signs in and opens the inspector tab.
 * The device's camera and GPS are Robolectric's shadows, which the helpers here play: they give
 * the camera views their surfaces, deliver the pictures the app asks for and report a GPS fix.
 */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
abstract class InspectorTest : AppTest() {

    fun openInspector(login: String = "insp"): Activity {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val main = signIn(login, "madi")
        main.findViewById<BottomNavigationView>(ru.renviria.moshelper.R.id.bottom_navigation_view).selectedItemId =
            ru.renviria.moshelper.R.id.inspector
        waitFor("the offense cards") { main.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        return main
    }

    fun idle(times: Int = 10) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }

    fun views(root: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (root.visibility != View.VISIBLE) return out
        out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        return out
    }

    /** The visible view showing [text] (in the activity or a dialog on top), clicked. */
    fun click(root: View, text: String) {
        val view = views(root).lastOrNull { it is TextView && it.text.toString().equals(text, true) }
            ?: throw AssertionError("no \"$text\" on screen")
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle()
    }

    fun root(activity: Activity): View = activity.window.decorView

    /** The dialog on top of the screen. */
    fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Fixes an offense as the inspector does: taps the card on the check page (and, for a card
     * with sub-offenses, ticks [types] and goes on), types [number] in the manual-number dialog,
     * takes [photos] photos and records the video. Returns the screen that follows (the protocol).
     */
    fun fixate(main: Activity, card: String, number: String = "А123ВС77", photos: Int = 2, vararg types: String): Activity {
        click(root(main), card)
        if (types.isNotEmpty()) {
            types.forEach { click(root(main), it) }
            main.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_check, 0)
        }
        val fixation = follow(main)
        showSurfaces(fixation)
        reportLocation()
        typeNumber(fixation, number)
        click(root(fixation), "Подтвердить")
        showSurfaces(fixation)
        repeat(photos) { takePhoto(fixation) }
        if (photos < 2) return fixation
        click(root(fixation), "Готово")
        recordVideo(fixation)
        return follow(fixation).also { idle(20) }
    }

    fun typeNumber(fixation: Activity, number: String) {
        click(root(fixation), "Ввести вручную")
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.EditText>(R.id.edit_text).setText(number)
        click(dialog(), "Готово")
    }

    fun takePhoto(fixation: Activity) {
        click(root(fixation), "Снять")
        deliverPicture(fixation)
        waitFor("the photo") { (fixation.findViewById<RecyclerView>(R.id.photo_recycler_view).adapter!!.itemCount).takeIf { it > 0 } }
        idle()
    }

    /** Starts recording and lets the recorder reach its maximum length, as the camera does. */
    fun recordVideo(fixation: Activity) {
        showSurfaces(fixation)
        fixation.findViewById<View>(R.id.record_button).performClick()
        idle()
        val view = views(root(fixation)).filterIsInstance<ru.dorsalin.libanpr.widget.VideoCameraView>().first()
        val recorder = ru.dorsalin.libanpr.widget.VideoCameraView::class.java.getDeclaredField("mRecorder")
            .apply { isAccessible = true }.get(view)
        val shadow = Shadow.extract<org.robolectric.shadows.ShadowMediaRecorder>(recorder)
        java.io.File(shadow.outputPath).writeBytes(ByteArray(1024) { it.toByte() })
        shadow.infoListener.onInfo(recorder as android.media.MediaRecorder, android.media.MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
        idle(10)
    }

    /** Fills the mandatory fields of the general page of the AP protocol. */
    fun fillProtocol(protocol: Activity, name: String = "Иван") {
        type(root(protocol), "Адрес места нарушения", "Москва, Тверская, 1")
        type(root(protocol), "Фамилия", "Иванов")
        type(root(protocol), "Имя", name)
        idle(10)
    }

    fun page(protocol: Activity, index: Int) {
        protocol.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager).currentItem = index
        idle(10)
    }

    fun fixations(): List<ru.telralor.pakpm.data.room.entities.OffenseFixation> = kotlinx.coroutines.runBlocking {
        org.koin.core.context.GlobalContext.get().get<ru.telralor.pakpm.data.room.dao.OffenseFixationsDao>().selectAll()
    }

    fun state(field: String) = ru.telralor.helper.backend.BackendServer.state(field)

    /** Types [text] into the visible form fields whose hint is [hint]. */
    fun type(root: View, hint: String, text: String) {
        val fields = views(root).filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
            .filter { it.hint?.toString() == hint }.ifEmpty { throw AssertionError("no field \"$hint\" on screen") }
        fields.forEach { it.editText!!.setText(text) }
        idle()
    }

    fun field(root: View, hint: String): String = views(root).filterIsInstance<com.google.android.material.textfield.TextInputLayout>()
        .first { it.hint?.toString() == hint }.editText!!.text.toString()

    /** Tells the running camera views that their surfaces exist, as the display does. */
    fun showSurfaces(activity: Activity) {
        for (surface in views(activity.window.decorView).filterIsInstance<SurfaceView>()) {
            val holder = (Shadow.extract(surface) as ShadowSurfaceView).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            holder.emitSurfaceChanged(0, 640, 480)
        }
        idle()
    }

    fun camera(activity: Activity): Camera {
        val view = views(activity.window.decorView).filterIsInstance<CameraView>().first()
        return CameraView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera
    }

    /** Focuses and delivers a picture for the capture the app has asked for, as the camera does. */
    fun deliverPicture(activity: Activity) {
        val camera = camera(activity)
        shadowOf(camera).invokeAutoFocusCallback(true, camera)
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it)
        }.toByteArray()
        val callback = Camera::class.java.getDeclaredField("mJpegCallback").apply { isAccessible = true }.get(camera)
        (callback as Camera.PictureCallback).onPictureTaken(jpeg, camera)
        idle()
    }

    /** A fresh GPS fix, as the receiver reports it. */
    fun reportLocation(latitude: Double = 55.75583, longitude: Double = 37.61730) {
        val lm = ApplicationProvider.getApplicationContext<Context>().getSystemService(LocationManager::class.java)
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f
            time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(lm).simulateLocation(location)
        idle()
    }
}
