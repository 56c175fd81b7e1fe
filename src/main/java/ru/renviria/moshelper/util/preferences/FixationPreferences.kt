/*
 * Holds fixation settings in the lazily opened "Fixation" preferences. It also maps the stored
 * user type number to a UserType, which carries a photo delay and a number validation delay.
 */
package ru.renviria.moshelper.util.preferences

import ru.renviria.moshelper.App
import ru.telralor.pakpm.data.util.extensions.boolean
import ru.telralor.pakpm.data.util.extensions.int

object FixationPreferences {

	private val prefs by lazy { App.sContext.getSharedPreferences("Fixation", 0)!! }

	private var photoDelayInSeconds by prefs.int(10, "photo_delay")
	var autoSending by prefs.boolean(false, "auto_sending")
	var autoTransitionParking by prefs.boolean(false, "auto_transition_parking")
	/**
	 * The default is computed once, when this object initialises. For that reason
	 * photoDelayInSeconds must stay declared above this line: a stored delay of 7 gives type 2.
	 */
	var userType by prefs.int(defaultUserType(), "user_type")

	private fun defaultUserType() = when (photoDelayInSeconds) {
		10 -> UserType.NEWBIE.number
		7 -> UserType.EXPERIENCED.number
		else -> UserType.PROS.number
	}

	enum class UserType(val number: Int, val photoDelaySeconds: Int, val numberValidationDelay: Int) {
		NEWBIE(1, 10, 7),
		EXPERIENCED(2, 7, 5),
		PROS(3, 5, 3)
	}

	/**
	 * Numbers other than 1 and 2, such as 0, map to PROS.
	 */
	val userTypeEnum: UserType
		get() = when (userType) {
			1 -> UserType.NEWBIE
			2 -> UserType.EXPERIENCED
			else -> UserType.PROS
		}

}
