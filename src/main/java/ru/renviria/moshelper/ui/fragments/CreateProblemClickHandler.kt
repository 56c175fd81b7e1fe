/*
 * Click handler that navigates from the map to the problem type screen with the tapped view's
 * centre, then tracks the create problem event.
 */
package ru.renviria.moshelper.ui.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.renviria.moshelper.helpers.Tracker

internal class CreateProblemClickHandler(private val mapFragment: MapFragment) : (View) -> Unit {
    override fun invoke(target: View) {
        // Half the width uses integer division before it is added to x, so a width of 51 adds 25.
        val directions = MapFragmentDirections.actionMapFragmentToMapProblemTypeFragment(
            (target.x + target.width / 2).toInt(),
            (target.y + target.height / 2).toInt()
        )
        mapFragment.findNavController().navigate(directions)
        Tracker.Event.MAP_CREATE_PROBLEM.track()
    }
}
