package ru.telralor.pakpm.shared.services

import android.location.Location

interface ILocationListener {
    /**
     * В листенер приходят данные о локации с датчика.
     */
    fun onLocationChanged(location: Location)

    /**
     * В листенер приходят данные NMEA, которых нет в [Location].
     */
    fun onNmeaReceived(timestamp: Long, nmea: String) {}
}
