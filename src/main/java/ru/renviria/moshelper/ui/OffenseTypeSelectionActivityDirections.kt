/*
 * Exposes two navigation actions that each pass a Long unchanged as the offenseId argument of the
 * matching JournalDirections builder; the private constructor leaves only these companion
 * functions.
 */
package ru.renviria.moshelper.ui

import androidx.navigation.NavDirections
import ru.renviria.moshelper.JournalDirections

public class OffenseTypeSelectionActivityDirections private constructor() {
	public companion object {
		public fun globalOffenseFragment(path: Long): NavDirections =
		    JournalDirections.globalOffenseFragment(offenseId = path)

		public fun offenseDetailFragmentAction(path: Long): NavDirections =
		    JournalDirections.offenseDetailFragmentAction(offenseId = path)
	}
}
