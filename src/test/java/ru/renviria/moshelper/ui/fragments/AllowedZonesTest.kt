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

/** The allowed zones around the user, drawn from the server's zones. */
class AllowedZonesTest : AppTest() {
    @Test
    fun allowedZonesShowNearTheUserOnly() {
        val map = openMap(signIn())
        map.toggle(R.id.allowed_zones_layer_switch)
        map.onLocationChanged(Location("fused").apply { latitude = 55.7558; longitude = 37.6173; accuracy = 20f })
        fun shownAt(latitude: Double, zoom: Float): Int {
            map.binding.mapView.map.move(CameraPosition(Point(latitude, 37.6173), zoom, 0f, 0f))
            return map.binding.mapView.placemarks().size
        }
        // The user's pin, and the zones' image once the server's zones are drawn.
        await("the zones") { shownAt(55.7558, 17f).takeIf { it == 2 } }
        assertEquals("zoomed out", 1, shownAt(55.7558, 15f))
        assertEquals("over 500 m from the user", 1, shownAt(55.7658, 17f))
    }
}
