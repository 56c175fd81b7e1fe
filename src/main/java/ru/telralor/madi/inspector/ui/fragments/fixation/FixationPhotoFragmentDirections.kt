package ru.telralor.madi.inspector.ui.fragments.fixation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.FixationDirections
import ru.telralor.madi.inspector.R

/**
 * Private constructor: only the companion factories are used. Graph-level actions delegate to
 * FixationDirections.
 */
class FixationPhotoFragmentDirections private constructor() {
  companion object {
    fun openVideoFragment(): NavDirections = ActionOnlyNavDirections(R.id.openVideoFragment)

    fun openPhotoFragment(): NavDirections = FixationDirections.openPhotoFragment()

    fun openProtocolActivity(fixationId: Long) = FixationDirections.openProtocolActivity(fixationId)
  }
}
