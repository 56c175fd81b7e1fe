package ru.telralor.pakpm.shared.vm.conditions

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.FixationTest

/** The photo series is taken within the server's offense_max_distance (150 m) of the place the number was read. */
class DistanceConditionViewModelTest : FixationTest() {
    private fun stage(screen: Activity) = GlobalContext.get().get<OffenseStagesDao>().withId(OffenseStageHelper.getOffenseStageId(screen.intent))!!

    @Test
    fun photosAreTakenOnlyNearThePlace() {
        val photo = recognise("Стоянка на газоне", "А123ВС777")
        val alert = find(photo, photo.getString(R.string.condition_distance))!!.parent as View
        // 200 m north: the screen asks to go back, and the timer takes no photo.
        repeat(300) { at(55.7518, 37.62); Thread.sleep(30) }
        record(photo, "photo-too-far")
        assertEquals(View.VISIBLE, alert.visibility)
        assertEquals(0, stage(photo).photoCount.toInt())
        // 100 m away is near enough.
        repeat(1000) { if (stage(photo).photoCount.toInt() == 0) { at(55.7509, 37.62); Thread.sleep(30) } }
        assertEquals(1, stage(photo).photoCount.toInt())
        assertEquals(View.GONE, alert.visibility)
    }
}
