/*
 * Click handler that opens the geochat create screen from the map, passing the tapped view's
 * centre as two integers, then records the tracker event.
 */
package ru.renviria.moshelper.ui.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.renviria.moshelper.helpers.Tracker

internal class CreateMessageClickHandler(private val mapFragment: MapFragment) : (View) -> Unit {
    override fun invoke(target: View) {
        // The centre is x plus half the width, truncated: x 40.7 and width 51 give 65.
        val directions = MapFragmentDirections.openGeochatCreateFragment(
            0, 0,
            intArrayOf((target.x + target.width / 2).toInt(), (target.y + target.height / 2).toInt())
        )

        mapFragment.findNavController().navigate(directions)
        Tracker.Event.MAP_CREATE_MESSAGE.track()
    }
}
