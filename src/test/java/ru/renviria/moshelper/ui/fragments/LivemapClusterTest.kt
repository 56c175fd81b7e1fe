package ru.renviria.moshelper.ui.fragments

import android.location.Location
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.dialog.MapGeochatDialogFragment
import ru.renviria.moshelper.ui.dialog.MapGeopostDialogFragment
import ru.renviria.moshelper.ui.dialog.MapStreamOffenseDialogFragment
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.StreamOffense

/** The live map's offenses join in clusters by zoom level and type. */
class LivemapClusterTest : AppTest() {
    @Test
    fun offensesClusterByZoom() {
        // Two offenses of one type 50 m apart and one of another type beside them.
        OtherUser(port, "carol").apply { offense(1, 55.7500, 37.6200); offense(1, 55.7504, 37.6200); offense(2, 55.7502, 37.6201) }
        val map = openMap(signIn())
        fun shownAt(zoom: Float): Int {
            map.binding.mapView.map.move(CameraPosition(Point(55.75, 37.62), zoom, 0f, 0f))
            return map.binding.mapView.placemarks().size
        }
        await("the live map") { map.binding.mapView.placemarks().takeIf { it.isNotEmpty() } }
        assertEquals(3, shownAt(16f))
        assertEquals("the two of one type join, the other type stays apart", 2, shownAt(13f))
        assertEquals(2, shownAt(11f))
    }
}
