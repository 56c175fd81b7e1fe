package ru.renviria.moshelper.ui

import androidx.exifinterface.media.ExifInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.telralor.pakpm.data.util.extensions.getPhoto
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao

/** A type that asks for its sign: the user photographs the sign by hand, then the number screen follows. */
class SignPhotoActivityTest : FixationTest() {
    @Test
    fun signPhotoIsGeotaggedAndTheNumberFollows() {
        val types = openTypes()
        // On the street of the type's zone.
        at(55.7530, 37.5930)
        waitFor("types loaded") { if (find(types, "Загружаем доступные нарушения…") == null) true else null }
        tap(types, "Остановка под знаком «Остановка запрещена»")
        val started = waitFor("sign screen") { shadowOf(types).nextStartedActivity }
        assertEquals(SignPhotoActivity::class.java.name, started.component!!.className)
        val sign = camera(started)
        at(55.7530, 37.5930)
        record(sign, "sign-photo")
        // The shutter shows once every condition holds.
        waitFor("shutter") { all(sign.window.decorView, FloatingActionButton::class.java).singleOrNull()?.takeIf { it.isShown } }.performClick()
        var next: android.content.Intent? = null
        repeat(300) { if (next == null) { at(55.7530, 37.5930); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(10); next = shadowOf(sign).nextStartedActivity } }
        assertEquals(AutoNumberDetectActivity::class.java.name, next!!.component!!.className)
        val stage = GlobalContext.get().get<OffenseStagesDao>().withId(OffenseStageHelper.getOffenseStageId(next!!))!!
        assertEquals(3, stage.state.toInt())
        val exif = ExifInterface(stage.getPhoto(sign, "traffic_sign")!!.path)
        assertEquals(55.7530, exif.latLong!![0], 1e-4)
        assertTrue(sign.isFinishing)
    }
}
