package ru.renviria.moshelper.ui.fragments

import android.location.Location
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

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
