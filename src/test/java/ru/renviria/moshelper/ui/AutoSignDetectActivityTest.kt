package ru.renviria.moshelper.ui

import android.graphics.BitmapFactory
import android.hardware.Camera
import android.view.View
import androidx.exifinterface.media.ExifInterface
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.dorsalin.libanpr.widget.CameraView
import ru.dorsalin.libanpr.widget.DetectSignCameraView
import ru.renviria.moshelper.R
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.view.FlashlightView
import ru.renviria.moshelper.ui.view.SignDetectCutoutView
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.util.extensions.getPhoto

/**
 * A type with a sign to find (roadSignMeta, no hand photo): the sign detector photographs the sign,
 * then the number screen follows. The "anpr" stand-in finds no sign, so its result comes as the library delivers one.
 */
class AutoSignDetectActivityTest : FixationTest() {
    @Test
    fun detectedSignIsPhotographedAndTheNumberFollows() {
        val types = loadedTypes()
        tap(types, "Стоянка под знаком «Стоянка запрещена»")
        val started = waitFor("sign screen") { shadowOf(types).nextStartedActivity }
        assertEquals(AutoSignDetectActivity::class.java.name, started.component!!.className)
        val sign = camera(started)
        // The flashlight button lights the camera's torch.
        (sign.findViewById<FlashlightView>(R.id.flashlight_view).findViewById<View>(R.id.flashlight_button).parent as View).performClick()
        val view = all(sign.window.decorView, CameraView::class.java).single()
        val camera = CameraView::class.java.getDeclaredMethod("getCamera").apply { isAccessible = true }.invoke(view) as Camera
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.parameters.flashMode)
        // While nothing is found the screen waits for the sign: it offers no other way on.
        repeat(100) { at(55.75, 37.62); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        record(sign, "sign-detect")
        assertNull(shadowOf(sign).nextStartedActivity)
        val frame = PictureCamera.picture().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val detector = sign as DetectSignCameraView.DetectCallback
        // Another sign doesn't count; three readings of the type's sign take the photo.
        repeat(3) { detector.onSignDetected("3.27", frame.copy(frame.config, false)) }
        assertEquals(2, GlobalContext.get().get<OffenseStagesDao>().withId(OffenseStageHelper.getOffenseStageId(started))!!.state.toInt())
        repeat(3) { detector.onSignDetected("3.28", frame.copy(frame.config, false)) }
        var next: android.content.Intent? = null
        repeat(100) { if (next == null) { at(55.75, 37.62); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); next = shadowOf(sign).nextStartedActivity } }
        assertEquals(AutoNumberDetectActivity::class.java.name, next!!.component!!.className)
        val stage = GlobalContext.get().get<OffenseStagesDao>().withId(OffenseStageHelper.getOffenseStageId(next!!))!!
        assertEquals(3, stage.state.toInt())
        assertTrue(stage.checkRoadSign)
        assertEquals(55.75, ExifInterface(stage.getPhoto(sign, "traffic_sign")!!.path).latLong!![0], 1e-4)
        assertTrue(sign.isFinishing)
    }
}

/** The sign is photographed once, though the camera goes on seeing it while the photo is shown. */
class AutoSignDetectOnceTest : FixationTest() {
    @Test
    fun signStillInViewTakesNoSecondPhoto() {
        val types = loadedTypes()
        tap(types, "Стоянка под знаком «Стоянка запрещена»")
        val started = waitFor("sign screen") { shadowOf(types).nextStartedActivity }
        val sign = camera(started)
        // A measure at zero size, as before the first layout, draws nothing and throws nothing.
        val zero = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
        sign.findViewById<SignDetectCutoutView>(R.id.cutout_view).measure(zero, zero)
        repeat(100) { at(55.75, 37.62); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val frame = PictureCamera.picture().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val detector = sign as DetectSignCameraView.DetectCallback
        val dao = GlobalContext.get().get<OffenseStagesDao>()
        val id = OffenseStageHelper.getOffenseStageId(started)
        repeat(3) { detector.onSignDetected("3.28", frame.copy(frame.config, false)) }
        waitFor("the photo") { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); dao.withId(id)!!.state.toInt().takeIf { it == 3 } }
        repeat(3) { detector.onSignDetected("3.28", frame.copy(frame.config, false)) }
        repeat(40) { at(55.75, 37.62); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val next = generateSequence { shadowOf(sign).nextStartedActivity }.toList()
        assertEquals(listOf(AutoNumberDetectActivity::class.java.name), next.map { it.component!!.className })
    }
}
