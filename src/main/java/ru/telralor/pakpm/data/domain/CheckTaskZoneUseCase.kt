/*
 * Decides whether a location counts as inside the task zone for an offense type. The first execute
 * drops null locations, fetches tasks through GetTasksUseCase and passes them to the second
 * overload. The second overload tests polygons and polylines against the configured maximum
 * distance on the Default dispatcher, and every failure path returns false.
 */
package ru.telralor.pakpm.data.domain

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telralor.pakpm.data.models.Tasks
import ru.telralor.pakpm.data.services.SettingsService
import timber.log.Timber

class CheckTaskZoneUseCase(
    private val getTasksUseCase: GetTasksUseCase
) : BaseUseCase() {
    /**
     * A null location or a failed task fetch yields false instead of an exception; the error goes
     * to `Timber.w`.
     */
    suspend fun execute(
        offenseTypeId: Int,
        location: Location?
    ): Boolean {
        // This check runs before the fetch, so no task lookup happens without a position.
        if (location == null) return false
        val tasks = try {
            getTasksUseCase.execute(location)
        } catch (ex: Throwable) {
            Timber.w(ex)
            return false
        }
        return execute(offenseTypeId, tasks, location)
    }

    suspend fun execute(
        offenseTypeId: Int,
        tasks: Tasks,
        location: Location?
    ): Boolean {
        return withContext(Dispatchers.Default) {
            if (location == null) return@withContext false
            try {
                val taskszoneMaxDistance = SettingsService.gpsTaskszoneMaxDistance
                val latLng = LatLng(location.latitude, location.longitude)
                // A type that is absent from allowedTypes is not permitted here, so the answer is
                // false.
                val zone = tasks.allowedTypes[offenseTypeId] ?: return@withContext false
                for (polygon in zone.polygonList) {
                    // Being inside the polygon counts at once; its edges are rhumb lines because
                    // geodesic is false. Otherwise each edge between consecutive vertices is
                    // measured, and a distance in metres up to the setting also passes.
                    if (PolyUtil.containsLocation(latLng, polygon, false)) return@withContext true
                    var prev: LatLng? = null
                    for (point in polygon) {
                        if (prev != null) {
                            if (PolyUtil.distanceToLine(latLng, prev, point) <= taskszoneMaxDistance) {
                                return@withContext true
                            }
                        }
                        prev = point
                    }
                }
                for (line in zone.lineList) {
                    // The loop starts at 1 so that each segment joins line[i-1] and line[i]; a
                    // line with fewer than two points has no segment and is skipped.
                    for (i in 1 until line.size) {
                        val segment = PolyUtil.distanceToLine(latLng, line[i-1], line[i])
                        if (segment <= taskszoneMaxDistance) {
                            return@withContext true
                        }
                    }
                }
                false
            } catch (ex: Exception) {
                Timber.w(ex)
                false
            }
        }
    }
}
