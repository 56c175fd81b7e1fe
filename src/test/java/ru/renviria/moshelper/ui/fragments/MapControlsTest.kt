package ru.renviria.moshelper.ui.fragments

import android.location.Location
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R

/** The map's legend, my-location button and actions. */
class MapControlsTest : AppTest() {
    @Test
    fun legendMyLocationAndActions() {
        val main = signIn()
        org.robolectric.Shadows.shadowOf(main.application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val map = openMap(main)
        val legend = map.binding.mapLegendView.findViewById<View>(R.id.map_legend_layout)
        assertFalse(legend.isShown)
        map.binding.mapLegendButton.performClick()
        assertTrue(legend.isShown)
        legend.findViewById<View>(R.id.map_legend_close_button).performClick()
        assertFalse(legend.isShown)

        // The location the coarse location service hands the map (the fused provider needs Google Play services).
        map.onLocationChanged(Location("fused").apply { latitude = 55.7601; longitude = 37.6185; accuracy = 30f })
        map.binding.mapLocationButton.performClick()
        val camera = map.binding.mapView.map.cameraPosition
        assertEquals(55.7601, camera.target.latitude, 1e-6)
        assertEquals(17f, camera.zoom)

        map.binding.actionsView.findViewById<View>(R.id.main_fab).performClick()
        await("the actions") { map.binding.actionsView.findViewById<View>(R.id.add_message_fab).takeIf { it.isShown } }
        record(main, "map-actions")
        map.binding.actionsView.findViewById<View>(R.id.add_message_fab).performClick()
        val create = await("the new message") { current<MapGeochatCreateFragment>(main) }
        assertEquals(0, create.requireArguments().getInt("type"))
    }
}
