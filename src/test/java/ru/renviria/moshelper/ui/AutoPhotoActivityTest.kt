package ru.renviria.moshelper.ui

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.util.extensions.getPhoto

/** The photo series: the user steps back to retake the last photo. */
class AutoPhotoActivityTest : FixationTest() {
    private fun stage(screen: Activity) = GlobalContext.get().get<OffenseStagesDao>().withId(OffenseStageHelper.getOffenseStageId(screen.intent))!!

    private fun photos(screen: Activity, count: Int) =
        repeat(1000) { if (stage(screen).photoCount.toInt() != count) { at(55.75, 37.62); Thread.sleep(30) } }

    @Test
    fun backRetakesTheLastPhoto() {
        val photo = recognise("Стоянка на газоне", "А123ВС777")
        photos(photo, 1)
        val first = stage(photo).getPhoto(photo, "photo1")!!
        val taken = stage(photo).firstPhotoUTC
        // The screen reloads the stage at most every 500 ms; the user steps back a moment later.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals("Фото 2 из 2", photo.title)
        // Back drops the last photo: the series starts over at photo 1 of 2.
        photo.onBackPressed()
        assertEquals(0, stage(photo).photoCount.toInt())
        assertEquals(4, stage(photo).state.toInt())
        assertFalse(photo.isFinishing)
        // GPS fixes keep coming as the screen reloads the stage.
        repeat(100) { if (photo.title != "Фото 1 из 2") { at(55.75, 37.62); Thread.sleep(30) } }
        assertEquals("Фото 1 из 2", photo.title)
        at(55.75, 37.62)
        record(photo, "photo-retake")
        // The timer takes it again, under the same name.
        photos(photo, 1)
        assertEquals(50, stage(photo).state.toInt())
        // Photo 1 anew: its time is the series' start again.
        assertTrue(stage(photo).firstPhotoUTC > taken && first.exists())
        assertFalse(stage(photo).getPhoto(photo, "photo2")!!.exists())
    }
}
