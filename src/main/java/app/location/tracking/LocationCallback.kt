package app.location.tracking

import geo.GeoPoint

/**
 * Обработчик изменений геопозиции.
 */
interface LocationCallback {

    /**
     * Изменение геопозиции.
     *
     * @param geoPoint текущая геопозиция.
     */
    fun onLocationChanged(geoPoint: GeoPoint)
}
