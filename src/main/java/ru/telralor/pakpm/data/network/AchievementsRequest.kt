/*
 * Builds a request for the achievements path; a given id becomes an extra segment, so id 7 gives
 * achievements/7 and null gives achievements.
 */
package ru.telralor.pakpm.data.network

import ru.telralor.pakpm.data.network.base.BaseRequest

class AchievementsRequest @JvmOverloads constructor(id: Int? = null) : BaseRequest(restUrl + "achievements" + if (id == null) "" else "/" + id)
