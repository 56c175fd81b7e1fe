package ru.renviria.moshelper.services

import android.location.Location

/**
 * Локальный интерфейс оповещения об изменении местоположения
 */

interface ILocationListener {
    /**
     * Called on the main looper with each new location, or at once with the cached one.
     */
    fun onLocationChanged(location: Location)
}
