/*
 * Offers one action, returning from geochat creation to the map, and it carries no arguments.
 */
package ru.renviria.moshelper.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.renviria.moshelper.R

class MapGeochatCreateFragmentDirections private constructor() {
  companion object {
    fun actionMapGeochatCreateFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapGeochatCreateFragment_to_mapFragment)
  }
}
