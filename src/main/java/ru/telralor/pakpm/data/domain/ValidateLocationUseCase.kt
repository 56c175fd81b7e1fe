/*
 * Accepts a location only if it exists, reports an accuracy within 1500 and is no older than the
 * validity setting. Unless checkOffenseAccuracy is false, it must also meet the offense accuracy
 * minimum.
 */
package ru.telralor.pakpm.data.domain

import android.location.Location
import android.os.SystemClock
import java.util.concurrent.TimeUnit
import ru.telralor.pakpm.data.services.SettingsService

class ValidateLocationUseCase(private val debugMode: Boolean): BaseUseCase() {

    fun execute(location: Location?, checkOffenseAccuracy: Boolean = true): Boolean {
        if (location == null) return false
        val maxAccuracy = 1500f
        if (location.accuracy > maxAccuracy) return false
        val validity = SettingsService.gpsLocationValidityInSeconds
        // Both sides use the elapsed-since-boot clock, so wall-clock changes do not affect the
        // age; a validity of 30 allows 30_000_000_000 ns.
        val ageInNanos = SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos
        if (ageInNanos > TimeUnit.NANOSECONDS.convert(validity.toLong(), TimeUnit.SECONDS)) return false
        if (!checkOffenseAccuracy) return true
        // In debug mode the required accuracy is relaxed fivefold
        val minAccuracy = if (debugMode)
            SettingsService.gpsOffenseMinAccuracy * 5 else SettingsService.gpsOffenseMinAccuracy
        return location.accuracy <= minAccuracy
    }
}
