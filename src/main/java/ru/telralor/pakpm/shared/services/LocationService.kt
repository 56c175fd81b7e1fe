/*
 * Shared location source: listeners register for fixes, and the latest fix stays readable.
 */
package ru.telralor.pakpm.shared.services

import android.location.Location

interface LocationService {
    var lastLocation: Location?
    fun addListener(listener: ILocationListener)
    fun removeListener(listener: ILocationListener)
}
