/*
 * Fetches the tasks allowed at a location, turns the server response into a Tasks model and caches
 * the last result. execute returns the cache while the device stays near the cached position or
 * the check interval has not passed. Otherwise it calls the check or map endpoint, parses on the
 * Default dispatcher and then replaces location, timestamp and tasks together.
 */
package ru.telralor.pakpm.data.domain

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telralor.pakpm.data.models.TaskZone
import ru.telralor.pakpm.data.models.Tasks
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.TasksCheckResponse
import ru.telralor.pakpm.data.services.SettingsService

class GetTasksUseCase(
    private val api: ApiInterface,
    private val isMap: Boolean = false,
): BaseUseCase() {
    private var cacheLocation: Location? = null
    private var cacheTimestamp = 0L
    var cachedTasks: Tasks? = null
        private set

    private fun parse(it: TasksCheckResponse): Tasks {
        val tasks = Tasks()
        val zones = it.allowedZones.map { (type, zone) ->
            TaskZone(
                type.toInt(),
                parsePoints(zone.lines),
                parsePoints(zone.poly)
            )
        }
        tasks.allowedTypes = zones.associateBy { it.type }
        tasks.prohibitTypes = it.prohibitTypes
        // Types listed in allowedTypes that have no zone geometry are added here with empty lists,
        // so they still count as allowed; a type that already has a zone keeps it.
        for (type in it.allowedTypes) {
            if (!tasks.allowedTypes.containsKey(type)) {
                tasks.allowedTypes = tasks.allowedTypes.plus(
                    Pair(
                        type,
                        TaskZone(
                            type,
                            emptyList(),
                            emptyList()
                        )
                    )
                )
            }
        }
        tasks.untestedTypes = it.untestedTypes
        return tasks
    }

    private fun parsePoints(points: List<List<Double>>): List<List<LatLng>> {
        if (points.isEmpty()) return emptyList()
        var currentList = ArrayList<LatLng>()
        val list = mutableListOf<MutableList<LatLng>>(currentList)
        for (point in points) {
            // Any entry that is not exactly two numbers acts as a separator and starts a new
            // sublist. For example, [[1,2],[3,4],[],[5,6]] gives [[(1,2),(3,4)],[(5,6)]], and a
            // leading or repeated separator yields an empty sublist.
            if (point.size == 2) {
                currentList += LatLng(point[0], point[1])
            } else {
                currentList = ArrayList()
                list += currentList
            }
        }
        return list
    }

    suspend fun execute(location: Location): Tasks {
        val cachedTasksValue = cachedTasks
        if (cachedTasksValue != null) {
            val tasksCheckUpdateDistance = SettingsService.tasksCheckUpdateDistance
            val tasksCheckInterval = SettingsService.tasksCheckInterval * 1000L
            val distanceLessLimit = cacheLocation!!.distanceTo(location) < tasksCheckUpdateDistance
            val timestampLessLimit = cacheTimestamp + tasksCheckInterval > System.currentTimeMillis()
            // Either condition keeps the cache, so a refetch needs both a move of at least the
            // update distance and an elapsed interval; with an interval of 60 the limit is 60000
            // ms.
            if (distanceLessLimit || timestampLessLimit) return cachedTasksValue
        }
        val result = if (!isMap) {
            api.tasksCheckAsync(location.latitude, location.longitude)
        } else {

            // The map endpoint supplies only zones, so the other response fields stay as a new
            // TasksCheckResponse leaves them.
            TasksCheckResponse().also { checkResponse ->
                checkResponse.allowedZones = api.tasksMapAsync(location.latitude, location.longitude)
            }
        }
        val tasks = withContext(Dispatchers.Default) { parse(result) }
        cacheLocation = location
        cacheTimestamp = System.currentTimeMillis()
        cachedTasks = tasks
        return tasks
    }
}
