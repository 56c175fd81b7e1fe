/*
 * Backs a map screen with seven layer switches that are stored in AppPreferences, and six of them
 * start a reload when they change. A reload cancels the one before it, waits 100 ms, then runs the
 * loader of each enabled layer in a fixed order. Each loader skips the network while its last
 * successful load is younger than a refresh interval from SettingsService. After loading, markers
 * are built off the main thread and passed to four parallel async computations, whose results are
 * collected before loading is reported as finished. The allowed-zones image is redrawn for each
 * new user location rather than on reload.
 */
package ru.renviria.moshelper.ui.viewmodel

import android.graphics.Bitmap
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import ru.renviria.moshelper.domain.map.DrawAllowedZonesUseCase
import ru.renviria.moshelper.domain.map.MakeOffenseClusterLayersUseCase
import ru.renviria.moshelper.helpers.BroadcastHelper
import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.models.GeochatObject
import ru.telralor.pakpm.data.models.OffenseCluster
import ru.telralor.pakpm.data.models.OffenseClusterLayers
import ru.telralor.pakpm.data.models.OffenseMarker
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.TaskZone
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.FriendsMapResponse
import ru.telralor.pakpm.data.network2.models.GeopostObject
import ru.telralor.pakpm.data.network2.models.JournalMapObject
import ru.telralor.pakpm.data.network2.models.LivemapObject
import ru.telralor.pakpm.data.network2.models.StreamOffense
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.vm.BaseViewModel

class MapFragmentViewModel(
    private val api: ApiInterface,
    private val makeOffenseClusterLayersUseCase: MakeOffenseClusterLayersUseCase,
    private val getTasksUseCase: GetTasksUseCase,
    private val drawAllowedZonesUseCase: DrawAllowedZonesUseCase
) : BaseViewModel(), BroadcastHelper.StreamFixationSentListener {

    /**
     * Holds the latest reloadImpl coroutine, so reload and cancelJobs can stop it before another
     * pass starts.
     */
    private var reloadJob: Job? = null

    /**
     * Each load timestamp holds the System.currentTimeMillis of its layer's last successful load;
     * 0 means never, so the first check passes.
     */
    private var livemapLoadTimestamp = 0L
    /**
     * A plain field, not LiveData, so replacing it notifies no observer.
     */
    internal var livemapObjects: List<LivemapObject> = emptyList()

    private var journalLoadTimestamp = 0L
    internal var journalObjects: List<JournalMapObject> = emptyList()

    private var discussionsLoadTimestamp = 0L
    /**
     * addToDiscussionsLayer also changes this; once the refresh interval has passed, the next
     * server load replaces those local additions.
     */
    var discussions: MutableLiveData<List<GeochatObject>> = MutableLiveData()

    private var problemsLoadTimestamp = 0L
    var problems: MutableLiveData<List<GeochatObject>> = MutableLiveData()

    private var friendsLoadTimestamp = 0L
    internal var friendsObjects: List<FriendsMapResponse.Offense> = emptyList()

    /**
     * tasksLoadTimestamp also gates the whole geopost request in loadGeopostList, not only the
     * posting of tasks.
     */
    private var tasksLoadTimestamp = 0L
    private var eventsLoadTimestamp = 0L

    val isLoading = MutableLiveData<Boolean>()
    val hasError = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val isMapLegendVisible = MutableLiveData<Boolean>()
    val userLocation = MutableLiveData<Location>()

    val isLivemapLayerEnabled = MutableLiveData<Boolean>()
    val isMyFixationsLayerEnabled = MutableLiveData<Boolean>()
    val isAllowedZonesLayerEnabled = MutableLiveData<Boolean>()
    val isStreamOffenseListLayerEnabled = MutableLiveData<Boolean>()
    val isGeochatListLayerEnabled = MutableLiveData<Boolean>()
    val isFriendsLayerEnabled = MutableLiveData<Boolean>()
    val isGeopostListLayerEnabled = MutableLiveData<Boolean>()

    val offenseClusterLayers = MutableLiveData<OffenseClusterLayers>()
    /**
     * Keeps the last bitmap sent out through allowedZonesPlacemark so it can be recycled when it
     * is replaced or when the view model is cleared.
     */
    private var allowedZonesBitmapHolder: Bitmap? = null

    /**
     * Each userLocation change starts a new drawing through switchAllowedZones, and switchMap then
     * follows only the newest result.
     */
    val allowedZonesPlacemark: LiveData<Pair<Bitmap, Location>> =
        Transformations.switchMap(userLocation, ::switchAllowedZones)

    val streamOffenseList = MutableLiveData<List<StreamOffense>>()
    /**
     * onStreamFixationSent resets this to 0, which makes the next reload fetch the list even
     * inside its refresh interval.
     */
    var streamOffenseListTimestamp = 0L
    val friendList = MutableLiveData<List<FriendsMapResponse.User>>()
    val tasksList = MutableLiveData<List<GeopostObject>>()
    val eventsList = MutableLiveData<List<GeopostObject>>()

    init {
        // postValue delivers each stored value later on the main thread, and the observers then
        // fire for it. Creating the view model therefore writes each preference back and asks for
        // one reload per reloading switch. Because each reload cancels the last and reloadImpl
        // waits 100 ms first, normally only the last of these reaches the network, yet each one
        // still tracks its event in its finally block.
        AppPreferences.run {
            isLivemapLayerEnabled.postValue(mapLivemapLayerEnabled)
            isLivemapLayerEnabled.observeForever {
                mapLivemapLayerEnabled = it
                reload(if (it) Tracker.ItemNameParam.LIVE_MAP.value else null)
            }
            isMyFixationsLayerEnabled.postValue(mapMyFixationsLayerEnabled)
            isMyFixationsLayerEnabled.observeForever {
                mapMyFixationsLayerEnabled = it
                reload(if (it) Tracker.ItemNameParam.MY_FIXATIONS.value else null)
            }
            isAllowedZonesLayerEnabled.postValue(mapAllowedZonesLayerEnabled)
            // reloadImpl never fetches allowed zones, so this switch only records the event; the
            // drawing follows userLocation.
            isAllowedZonesLayerEnabled.observeForever {
                mapAllowedZonesLayerEnabled = it
                (if (it) Tracker.ItemNameParam.ALLOWED_ZONE.value else null)?.let { value ->
                    Tracker.Event.MAP_SWITCH_ON.track(itemName = value)
                }
            }
            isStreamOffenseListLayerEnabled.postValue(mapStreamOffenseListLayerEnabled)
            isStreamOffenseListLayerEnabled.observeForever {
                mapStreamOffenseListLayerEnabled = it
                reload(if (it) Tracker.ItemNameParam.STREAM_OFFENSE_LIST.value else null)
            }
            // One switch drives two stored preferences: it starts on if either of them was on, and
            // any change sets both.
            isGeochatListLayerEnabled.postValue(mapDiscussionsLayerEnabled || mapProblemsLayerEnabled)
            isGeochatListLayerEnabled.observeForever {
                mapDiscussionsLayerEnabled = it
                mapProblemsLayerEnabled = it
                reload(if (it) Tracker.ItemNameParam.DISCUSSIONS.value else null)
            }
            isFriendsLayerEnabled.postValue(mapFriendsLayerEnabled)
            isFriendsLayerEnabled.observeForever {
                mapFriendsLayerEnabled = it
                reload(if (it) Tracker.ItemNameParam.FRIENDS.value else null)
            }
            isGeopostListLayerEnabled.postValue(mapTasksLayerEnabled || mapEventsLayerEnabled)
            isGeopostListLayerEnabled.observeForever {
                // When switched on, EVENTS is tracked here and "tasks" is passed to reload, whose
                // finally block tracks it again under that name.
                mapTasksLayerEnabled = it
                mapEventsLayerEnabled = it
                (if (it) "tasks" else null).also { value ->
                    if (value != null) {
                        Tracker.Event.MAP_SWITCH_ON.track(itemName = Tracker.ItemNameParam.EVENTS.value)
                    }
                    reload(value)
                }
            }
        }

        BroadcastHelper.addStreamFixationSentListener(this)
    }

    override fun onCleared() {
        super.onCleared()
        // Frees the pixel memory of the last allowed-zones bitmap, so that bitmap must not be
        // drawn after this.
        allowedZonesBitmapHolder?.recycle()
    }

    override fun onStreamFixationSent() {
        // Zeroing the timestamp makes the freshness check in loadStreamOffenseList pass on this
        // reload, provided that layer is on.
        streamOffenseListTimestamp = 0L
        reload()
    }

    /**
     * Only publishes a list that was already fetched. With a 60 s interval, a call 30 s after the
     * last post is ignored and the old list stays.
     */
    private suspend fun loadDiscussions(list: List<GeochatObject>) {
        if (discussionsLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapDiscussionsRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load discussions...")
            discussions.postValue(list)
            discussionsLoadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Errors are not caught here. A failed request leaves the timestamp as it was, so the next
     * reload retries, and the exception ends the reloadImpl pass with hasError set, skipping the
     * layers after it.
     */
    private suspend fun loadFriends() {
        if (friendsLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapFriendsRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load friends...")
            val response = api.friendsMapAsync()
            friendsLoadTimestamp = System.currentTimeMillis()
            friendsObjects = response.offenseList
            friendList.postValue(response.userList)
        }
    }

    /**
     * Fetches both geochat kinds in one request, gated by the discussions timestamp: type 0 goes
     * to discussions, type 1 to problems, and other types are dropped. A kind with no items keeps
     * its old value and timestamp. Failures are only logged.
     */
    private suspend fun loadGeochatList() {
        if (discussionsLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapDiscussionsRefreshTimeInSeconds * 1000L) {
            try {
                ErrorLogger.log("Load geochat list...")
                val response = api.geochatListAsync()
                with (response.groupBy { it.type }) {
                    this[0]?.let { loadDiscussions(it) }
                    this[1]?.let { loadProblems(it) }
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Follows the geochat pattern for geoposts: type 0 goes to events and type 1 to tasks, and
     * failures are only logged.
     */
    private suspend fun loadGeopostList() {
        if (tasksLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapTasksRefreshTimeInSeconds * 1000L) {
            try {
                ErrorLogger.log("Load geopost list...")
                val response = api.getGeopostListAsync()
                with (response.groupBy { it.type }) {
                    this[0]?.let { loadEvents(it) }
                    this[1]?.let { loadTasks(it) }
                }
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    /**
     * Like loadFriends, this lets request errors reach reloadImpl.
     */
    private suspend fun loadJournal() {
        if (journalLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapJournalRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load journal...")
            journalObjects = api.journalMapAsync()
            journalLoadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Uses the general interval, mapAllRefreshTimeInSeconds, not one of its own.
     */
    private suspend fun loadLivemap() {
        if (livemapLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapAllRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load livemapAsync...")
            livemapObjects = api.livemapAsync()
            livemapLoadTimestamp = System.currentTimeMillis()
        }
    }

    private suspend fun loadEvents(list: List<GeopostObject>) {
        if (eventsLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapEventsRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load events...")
            eventsList.postValue(list)
            eventsLoadTimestamp = System.currentTimeMillis()
        }
    }

    private suspend fun loadProblems(list: List<GeochatObject>) {
        if (problemsLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapProblemsRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load problems...")
            problems.postValue(list)
            problemsLoadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Unlike the friends, journal and livemap loaders, this catches its own errors. A failure is
     * logged, keeps the old timestamp so the next reload retries, and does not set hasError.
     */
    private suspend fun loadStreamOffenseList() {
        if (streamOffenseListTimestamp < System.currentTimeMillis() - SettingsService.settings.mapStreamOffenseListRefreshTimeInSeconds * 1000L) {
            try {
                ErrorLogger.log("Load stream offense list...")
                streamOffenseList.postValue(api.getStreamOffenseListAsync())
                streamOffenseListTimestamp = System.currentTimeMillis()
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
    }

    private suspend fun loadTasks(list: List<GeopostObject>) {
        if (tasksLoadTimestamp < System.currentTimeMillis() - SettingsService.settings.mapTasksRefreshTimeInSeconds * 1000L) {
            ErrorLogger.log("Load tasks...")
            tasksList.postValue(list)
            tasksLoadTimestamp = System.currentTimeMillis()
        }
    }

    /**
     * Clusters greedily in input order. Each marker joins the nearest existing cluster of the same
     * color (compared ignoring case) whose distance is at most clustering, and otherwise starts a
     * new one. For example, with clustering 50 and same-color clusters at 30 and 20, the marker
     * joins the one at 20. On a tie the earlier cluster wins because the comparison is strict.
     * yield lets cancellation stop the work between markers.
     */
    internal suspend fun makeMapObjects(list: List<OffenseMarker>, clustering: Int): List<OffenseCluster> {
        val res = mutableListOf<OffenseCluster>()

        list.forEach { offenseMarker ->
            yield()
            val color = OffenseType.withId(offenseMarker.type).color
            var currentCluster: OffenseCluster? = null
            var distance = Double.MAX_VALUE
            res.forEach { cluster ->
                if (cluster.color.equals(color, true)) {
                    cluster.distance(offenseMarker).also { dist ->
                        if (dist <= clustering && dist < distance) {
                            currentCluster = cluster
                            distance = dist
                        }
                    }
                }
            }

            if (currentCluster != null) {
                currentCluster?.insert(offenseMarker)
            } else {
                res.add(OffenseCluster(offenseMarker, color))
            }
        }
        return res
    }

    /**
     * The 100 ms delay lets a following reload cancel this one before any request is made, so a
     * burst of switch changes costs one loading pass. isActive is checked between stages so that a
     * cancelled pass stops before it publishes anything.
     */
    private fun reloadImpl(trackerParams: String? = null) = launch(Dispatchers.Main) {
        try {
            isLoading.postValue(true)
            delay(100)

            if (!isActive) return@launch

            if (isLivemapLayerEnabled.value == true) {
                loadLivemap()
            }
            if (isMyFixationsLayerEnabled.value == true) {
                loadJournal()
            }

            if (isStreamOffenseListLayerEnabled.value == true) {
                loadStreamOffenseList()
            }

            if (isGeochatListLayerEnabled.value == true) {
                loadGeochatList()
            }

            if (isFriendsLayerEnabled.value == true) {
                loadFriends()
            }

            if (isGeopostListLayerEnabled.value == true) {
                loadGeopostList()
            }

            if (!isActive) return@launch

            // reloadImplMarkers runs on Dispatchers.Default, and its result feeds all four async
            // jobs.
            val markers = withContext(Dispatchers.Default) { reloadImplMarkers() }

            if (!isActive) return@launch

            // Clusters are built in parallel, one set per map layer
            val job1 = async { reloadImplJob1(markers) }
            val job2 = async { reloadImplJob2(markers) }
            val job3 = async { reloadImplJob3(markers) }
            val job4 = async { reloadImplJob4(markers) }
            // Collection runs in viewModelScope, and isLoading is cleared only after it finishes;
            // hasError below is posted without waiting for it.
            viewModelScope.launch {
                reloadImplCollect(job1, job2, job3, job4)
                isLoading.postValue(false)
            }
            hasError.postValue(false)
        } catch (e: CancellationException) {
            // Rethrown so that cancellation by a newer reload is not reported as an error.
            throw e
        } catch (e: Exception) {
            isLoading.postValue(false)
            errorMessage.postValue(e.message)
            hasError.postValue(true)
        } finally {
            // Runs even when the pass is cancelled or fails, so every reload that carried a
            // tracker name records its switch-on event.
            trackerParams?.let { Tracker.Event.MAP_SWITCH_ON.track(itemName = it) }
        }
    }

    /**
     * Returns an empty LiveData at once and fills it when the drawing finishes. On failure it
     * stays empty and the error is only logged.
     */
    private fun switchAllowedZones(location: Location): LiveData<Pair<Bitmap, Location>> {
        val data = MutableLiveData<Pair<Bitmap, Location>>()
        launch {
            try {
                val tasks = getTasksUseCase.execute(location)
                // Null zones are removed before the map is treated as Map<Int, TaskZone>.
                val bitmap = drawAllowedZonesUseCase.execute(location, tasks.allowedTypes.filterValues { it != null } as Map<Int, TaskZone>)
                // The previous bitmap is recycled before the new one replaces it.
                allowedZonesBitmapHolder?.recycle()
                allowedZonesBitmapHolder = bitmap.first
                data.postValue(bitmap)
            } catch (e: Exception) {
                ErrorLogger.logException(e)
            }
        }
        return data
    }

    /**
     * Draws the allowed zones again for the last known location by passing it through
     * [allowedZonesPlacemark] once more; without a location nothing happens. Call on the main thread.
     */
    fun updateAllowedZones() {
        userLocation.value?.let { userLocation.value = it }
    }

    /**
     * The cancel and the replacement happen inside one coroutine, so the new pass starts only
     * after the previous reloadJob has been cancelled.
     */
    fun reload(trackerParams: String? = null) = launch {
        ErrorLogger.log("Reload...")
        reloadJob?.cancel()
        reloadJob = reloadImpl(trackerParams)
    }

    /**
     * Stops the current loading pass, and nothing restarts loading until reload is called again.
     */
    fun cancelJobs() {
        reloadJob?.cancel()
    }

    /**
     * Copies the list so observers get a new instance; setValue must run on the main thread. The
     * added item lasts only until loadDiscussions next posts a server list.
     */
    fun addToDiscussionsLayer(geochat: GeochatObject) {
        val list = discussions.value?.toMutableList() ?: mutableListOf()
        list.add(geochat)
        discussions.value = list
    }

    /**
     * Does for problems what addToDiscussionsLayer does for discussions, and the item is likewise
     * replaced by the next loadProblems post.
     */
    fun addToProblemsLayer(geochat: GeochatObject) {
        val list = problems.value?.toMutableList() ?: mutableListOf()
        list.add(geochat)
        problems.value = list
    }
}
