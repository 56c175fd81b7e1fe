package ru.telralor.madi.inspector.ui.fragments.fixation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.telralor.madi.inspector.FixationDirections
import ru.telralor.madi.inspector.R

/**
 * Private constructor: only the companion factories are used. The protocol action delegates to
 * FixationDirections.
 */
class FixationNumberFragmentDirections private constructor() {
  companion object {
    fun openPhotoFragment(): NavDirections = ActionOnlyNavDirections(R.id.openPhotoFragment)

    fun openProtocolActivity(fixationId: Long) = FixationDirections.openProtocolActivity(fixationId)
  }
}
