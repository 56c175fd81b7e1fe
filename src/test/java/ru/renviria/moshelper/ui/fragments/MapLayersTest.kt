package ru.renviria.moshelper.ui.fragments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.StreamOffense

/** The map's layers: each shows the server's objects, is switched in the layers dialog and kept. */
class MapLayersTest : AppTest() {
    @Test
    fun layersShowTheServersObjectsAndAreKept() {
        seedMap(port)
        val map = openMap(signIn())
        assertEquals("only the live map at first", setOf<String>(), map.kinds())
        assertEquals(1, map.binding.mapView.placemarks().size)
        map.toggle(R.id.geochat_list_layer_switch, R.id.stream_offense_list_layer_switch, R.id.geopost_list_layer_switch, R.id.friends_layer_switch)
        val kinds = setOf(GeochatObject::class, StreamOffense::class, FriendsMapResponse.User::class, GeopostObject::class).map { it.java.simpleName }.toSet()
        await("every layer's objects") { map.kinds().takeIf { it == kinds } }
        record(map.requireActivity(), "map-layers")
        map.binding.layersButton.performClick()
        // The sheet opens half-way; the user drags it up to see every layer.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.google.android.material.bottomsheet.BottomSheetDialog
        dialog.behavior.state = com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        record(dialog, "map-layers-dialog")
        dialog.dismiss()
        val messages = map.binding.mapView.placemarks().mapNotNull { (it.userData as? GeochatObject)?.message }
        assertEquals(setOf("Где парковка?", "Яма"), messages.toSet())
        assertTrue(AppPreferences.mapDiscussionsLayerEnabled && AppPreferences.mapFriendsLayerEnabled)
        assertFalse("friends turn the live map off", AppPreferences.mapLivemapLayerEnabled)

        map.toggle(R.id.geochat_list_layer_switch)
        assertFalse(GeochatObject::class.java.simpleName in map.kinds())
        assertFalse(AppPreferences.mapDiscussionsLayerEnabled || AppPreferences.mapProblemsLayerEnabled)
    }
}
