/*
 * Builds the rows for an offense-type picker as one mixed list of header and category view models,
 * offense-type view models and plain message strings. A static list is made at construction from
 * the settings dictionaries, and checkTasks later fetches tasks for a location and publishes a
 * richer list through loadedItems. Type lists are sorted by weight before the map helpers turn
 * them into sections, and isLoading guards against overlapping fetches.
 */
package ru.renviria.moshelper.ui.viewmodel.offense

import android.location.Location
import androidx.lifecycle.MutableLiveData
import logging.ErrorLogger
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.Tasks
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.extentions.safeSet
import ru.telralor.pakpm.shared.vm.BaseViewModel

class OffenseSelectionViewModel(private val getTasksUseCase: GetTasksUseCase,
                                private val checkTaskZoneUseCase: CheckTaskZoneUseCase,
                                private val authenticationService: AuthenticationService
) : BaseViewModel() {

    /**
     * Raised by checkTasks before its coroutine starts and cleared in its finally block, so it is
     * true for exactly one fetch at a time.
     */
    val isLoading = MutableLiveData<Boolean>(false)
    val isError = MutableLiveData<Boolean>(false)
    /**
     * Holds the list from the last successful fetch; a failed fetch leaves the earlier value in
     * place.
     */
    val loadedItems = MutableLiveData<List<Any>>()

    /**
     * Built once at construction from the dictionaries alone, without location or tasks, so it can
     * be shown before any fetch completes.
     */
    val initList = createInitList()

    private fun createInitList() : ArrayList<Any> {
        val list = arrayListOf<Any>()

        val allowedTypes = arrayListOf<OffenseType>()
        // Types whose controller is "scan-registry-check" count as allowed and every other visible
        // type counts as prohibited, so each non-hidden type lands in exactly one list.
        SettingsService.getDictionaries().offenseTypes.forEach {
            if (it.controller == "scan-registry-check" && !it.hidden) {
                allowedTypes.add(it)
            }
        }

        val prohibitedTypes = arrayListOf<OffenseType>()
        SettingsService.getDictionaries().offenseTypes.forEach {
            if (it.controller != "scan-registry-check" && !it.hidden) {
                prohibitedTypes.add(it)
            }
        }

        allowedTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)
        prohibitedTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)

        list.add(OffenseCategoryHeaderViewModel(App.sContext.getString(R.string.activity_offense_type_selection_allowed_load)))

        // An empty Tasks is passed because no tasks have been fetched yet.
        list.addAll(mapAllowedItems(Tasks(), allowedTypes))
        list.addAll(mapProhibitedItems(Tasks(), prohibitedTypes))

        return list
    }

    /**
     * Always emits the category header, then either the type rows or a single string placeholder
     * when nothing visible remains, so the allowed section is never missing from the list.
     */
    private fun mapAllowedItems(tasks: Tasks, list: List<OffenseType>) : ArrayList<Any> {

        val newList = arrayListOf<Any>()

        newList.add(OffenseCategoryViewModel(App.sContext.getString(R.string.activity_offense_type_selection_allowed)))

        val allowed = list.filter { !it.hidden }

        if (allowed.isEmpty()) {
            newList.add(App.sContext.getString(R.string.activity_offense_type_selection_allowed_empty))
        } else {
            val items = allowed.map {
                OffenseTypeViewModel(tasks, it, true)
            }
            newList.addAll(items)
        }

        return newList
    }

    /**
     * Unlike the allowed section, this adds nothing, not even a header, when no visible types
     * remain.
     */
    private fun mapNearItems(tasks: Tasks, list: List<OffenseType>) : ArrayList<Any> {

        val newList = arrayListOf<Any>()

        if (list.isNotEmpty()) {

            val allowed = list.filter { !it.hidden }
            if (allowed.isNotEmpty()) {
                newList.add(OffenseCategoryViewModel(App.sContext.getString(R.string.activity_offense_type_selection_near)))
                val items = allowed.map {
                    OffenseTypeViewModel(tasks, it, false)
                }
                newList.addAll(items)
            }
        }

        return newList
    }

    private fun mapProhibitedItems(tasks: Tasks, list: List<OffenseType>) : ArrayList<Any> {

        val newList = arrayListOf<Any>()

        val prohibited = list.filter { !it.hidden }

        if (prohibited.isNotEmpty()) {
            newList.add(OffenseCategoryViewModel(App.sContext.getString(R.string.activity_offense_type_selection_prohibited)))
            val prohibitedItems = prohibited.map {
                OffenseTypeViewModel(tasks, it, false)
            }
            newList.addAll(prohibitedItems)
        }

        return newList
    }

    /**
     * Rows here get the extra fourth flag and a header with a subtitle and icon, which sets them
     * apart from the other sections.
     */
    private fun mapUntestedItems(tasks: Tasks, list: List<OffenseType>) : ArrayList<Any> {

        val newList = arrayListOf<Any>()

        val prohibited = list.filter { !it.hidden }

        if (prohibited.isNotEmpty()) {
            newList.add(OffenseCategoryUntestedHeaderViewModel(App.sContext.getString(R.string.activity_offense_type_selection_untested),
                                                               App.sContext.getString(R.string.activity_offense_type_selection_untested_subtitle),
                                                               R.drawable.ic_help_outline_white_24dp))
            val prohibitedItems = prohibited.map {
                OffenseTypeViewModel(tasks, it, true, true)
            }
            newList.addAll(prohibitedItems)
        }

        return newList
    }

    /**
     * Section order is allowed, untested, near, then prohibited. Each source id with no matching
     * offense type is skipped silently.
     */
    suspend private fun createItems(tasks : Tasks, location: Location) : ArrayList<Any> {

        val newList = arrayListOf<Any>()

        val allowedTypes = arrayListOf<OffenseType>()
        val nearTypes = arrayListOf<OffenseType>()
        val prohibitedTypes = arrayListOf<OffenseType>()

        tasks.prohibitTypes.forEach {
            prohibitedTypes.add(SettingsService.getOffenseTypes()[it.type] ?: return@forEach)
        }

        // Only types present in both the settings map and tasks.allowedTypes are tested. A type
        // inside its task zone at this location is allowed, and one outside it is "near".
        SettingsService.getOffenseTypes().entries.forEach {
            // only types that have a task zone are checked against the location
            tasks.allowedTypes[it.key] ?: return@forEach
            if (checkTaskZoneUseCase.execute(it.key, tasks, location)) {
                allowedTypes.add(it.value)
            } else {
                nearTypes.add(it.value)
            }
        }

        val untestedTypes = arrayListOf<OffenseType>()
        tasks.untestedTypes?.forEach {
            // Untested ids are converted with toInt before lookup, and ids with no known type are
            // dropped.
            SettingsService.getOffenseTypes()[it.toInt()]?.let { ot ->
                untestedTypes.add(ot)
            }
        }

        allowedTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)
        nearTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)
        prohibitedTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)
        untestedTypes.sortWith(OFFENSE_TYPES_WEIGHT_COMPARATOR)

        newList.addAll(mapAllowedItems(tasks, allowedTypes))
        newList.addAll(mapUntestedItems(tasks, untestedTypes))
        newList.addAll(mapNearItems(tasks, nearTypes))
        newList.addAll(mapProhibitedItems(tasks, prohibitedTypes))

        return newList
    }

    fun checkTasks(location: Location) {
        // Returns at once while a fetch is running, so repeated location updates cannot start
        // parallel requests.
        if (isLoading.value == true) {
            return
        }

        val zoneMinAccuracy = SettingsService.getGpsTaskszoneMinAccuracy()
        // Inspectors skip the accuracy gate. For others, a fix with accuracy 80 against a minimum
        // of 50 is ignored, while 30 goes ahead.
        if (!authenticationService.isInspector && location.accuracy > zoneMinAccuracy) {
            return
        }

        // Set before launching so that a second call arriving before the coroutine runs is already
        // blocked by the check above.
        isLoading.safeSet(true)

        launch {
            try {
                val tasks = getTasksUseCase.execute(location)
                val items = createItems(tasks, location)
                loadedItems.safeSet(items)
            } catch (ex: Exception) {
                ErrorLogger.log(ex)
                isError.safeSet(true)
            } finally {
                isLoading.safeSet(false)
            }
        }

    }

    /**
     * Sorts by ascending weight, so weights 3, 1, 2 come out as 1, 2, 3. Equal weights compare as
     * 0, and because sortWith is stable they keep their source order.
     */
    companion object {
        @JvmStatic
        private val OFFENSE_TYPES_WEIGHT_COMPARATOR = Comparator<OffenseType> { o1, o2 ->
            if (o1.weight > o2.weight) {
                1
            } else if (o1.weight < o2.weight) {
                -1
            } else {
                0
            }
        }
    }

}
