package ru.renviria.moshelper.util.preferences

import android.content.Context

import ru.telralor.pakpm.data.util.extensions.boolean

class CameraPreferences(context: Context) {

	private val prefs = context.getSharedPreferences("CameraPreferences", 0)

	/**
	 * Backing delegate; the public property below reads it once, at construction.
	 */
	private var _flashlightIsEnabled by prefs.boolean()

	// Kept in memory after the first read; every change is also written to the preferences
	var flashlightIsEnabled: Boolean = _flashlightIsEnabled
		set(value) {
			field = value
			_flashlightIsEnabled = value
		}

}
