package ru.renviria.moshelper.ui.fragments

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.renviria.moshelper.AppTest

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
