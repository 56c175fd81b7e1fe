package ru.renviria.moshelper.ui.fragments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renviria.moshelper.AppTest
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.dialog.MapGeochatDialogFragment
import ru.renviria.moshelper.ui.dialog.MapGeopostDialogFragment
import ru.renviria.moshelper.ui.dialog.MapStreamOffenseDialogFragment
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.StreamOffense

/** Tapping an object on the map opens its dialog with the server's data, or the friend's profile. */
class MapObjectDialogsTest : AppTest() {
    @Test
    fun tappingAnObjectOpensItsDialog() {
        seedMap(port)
        val main = signIn()
        val map = openMap(main)
        map.toggle(R.id.geochat_list_layer_switch, R.id.stream_offense_list_layer_switch, R.id.geopost_list_layer_switch)
        fun tap(kind: Class<*>, pick: (Any) -> Boolean = { true }): List<String> {
            val placemark = await("a ${kind.simpleName}") { map.binding.mapView.placemarks().firstOrNull { kind.isInstance(it.userData) && pick(it.userData) } }
            map.binding.mapView.tapAt(placemark.geometry)
            val dialog = await("its dialog") { shown(main).filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull() }
            await("its data") { Thread.sleep(100); dialog.dialog?.window?.decorView?.let { texts(it) }?.takeIf { it.size > 3 } }
            val texts = record(dialog.dialog!!, "map-dialog-${kind.simpleName}")
            assertEquals(mapOf(GeochatObject::class.java to MapGeochatDialogFragment::class.java, GeopostObject::class.java to MapGeopostDialogFragment::class.java,
                StreamOffense::class.java to MapStreamOffenseDialogFragment::class.java)[kind], dialog.javaClass)
            dialog.dismiss()
            await("the map") { Thread.sleep(50); shown(main).none { it is androidx.fragment.app.DialogFragment }.takeIf { it } }
            return texts
        }
        assertTrue(tap(GeochatObject::class.java) { (it as GeochatObject).message == "Яма" }.containsAll(listOf("carol", "Яма")))
        assertTrue(tap(StreamOffense::class.java).containsAll(listOf("А", "123", "ВС", "77")))
        assertTrue(tap(GeopostObject::class.java).contains("Субботник на Тверском бульваре"))

        map.toggle(R.id.friends_layer_switch)
        val friend = await("bob") { map.binding.mapView.placemarks().firstOrNull { it.userData is FriendsMapResponse.User } }
        map.binding.mapView.tapAt(friend.geometry)
        val profile = await("bob's profile") { current<FriendProfileFragment>(main) }
        assertEquals((friend.userData as FriendsMapResponse.User).id.toInt(), profile.requireArguments().getInt("id"))
    }
}
