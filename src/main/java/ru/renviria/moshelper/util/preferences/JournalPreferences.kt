/*
 * Stores, in "JournalListPreferences", whether the journal list is shown as a grid.
 */
package ru.renviria.moshelper.util.preferences

import android.content.Context

import ru.telralor.pakpm.data.util.extensions.boolean

class JournalPreferences(context: Context) {
	private val prefs = context.getSharedPreferences("JournalListPreferences", 0)
	var isGridView by prefs.boolean()
}
