package ru.telralor.pakpm.data.models

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OffenseClusterTest {

    @Test
    fun centreIsTheMiddleOfTheMarkersBoxInTheProjectedWorld() {
        val cluster = OffenseCluster(OffenseMarker(55.0, 37.0, 1), "FF0000")
        cluster.insert(OffenseMarker(0.0, 39.0, 2))
        cluster.insert(OffenseMarker(-55.0, 38.0, 1))

        val center = cluster.getCenter()
        // Longitude is linear in x; latitudes ±55 project symmetrically around the equator.
        assertEquals(38.0, center.longitude, 1e-6)
        assertEquals(0.0, center.latitude, 1e-6)
        assertEquals(setOf(1, 2), cluster.types)
        assertEquals(3, cluster.objects.size)
    }
}
