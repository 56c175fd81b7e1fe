package ru.telralor.pakpm.data.services

import android.content.Context
import android.content.SharedPreferences
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.models.Dictionaries
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.models.Settings
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.util.extensions.jsonObject
import timber.log.Timber

/**
 * Server settings and dictionaries (api/settings, api/settings/dictionaries). The last values
 * received are kept in shared preferences as JSON, so they are at hand at the next start before a
 * new load; until the first load the defaults of [Settings] and [Dictionaries] apply.
 */
object SettingsService : CoroutineScope {

    /**
     * Told on the main thread after each successful load.
     */
    interface Callback {
        fun onSettingsUpdated()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private lateinit var api: ApiInterface
    private lateinit var cache: Cache
    private var authenticationService: AuthenticationService? = null
    private var messageCategories: MessageCategories? = null

    /**
     * Callers add themselves and never remove, so they are held weakly.
     */
    private val callbacks = Collections.newSetFromMap(WeakHashMap<Callback, Boolean>())

    private class Cache(prefs: SharedPreferences, mapper: ObjectMapper) {
        var settings by prefs.jsonObject<Settings>(mapper)
        var dictionaries by prefs.jsonObject<Dictionaries>(mapper)
    }

    // Callers read these both as properties and through get...() calls, so the getters take
    // other JVM names.
    @get:JvmName("settingsValue")
    var settings = Settings()
        private set

    @get:JvmName("dictionariesValue")
    var dictionaries = Dictionaries()
        private set

    /**
     * Offense types by id.
     */
    @get:JvmName("offenseTypesValue")
    var offenseTypes: Map<Int, OffenseType> = emptyMap()
        private set

    /**
     * Offense statuses by id.
     */
    @get:JvmName("offenseStatusesValue")
    var offenseStatuses: Map<Int, OffenseStatus> = emptyMap()
        private set

    fun getSettings() = settings
    fun getDictionaries() = dictionaries
    fun getOffenseTypes() = offenseTypes
    fun getOffenseStatuses() = offenseStatuses

    val options: Dictionaries.Options
        get() = dictionaries.options

    /**
     * The server sends both package lists encoded (Settings.applicationsBlackList and
     * applicationsWhiteList). Nothing in this build decodes them, so both lists are empty.
     */
    val blackList: Array<String>
        get() = emptyArray()
    val whiteList: Array<String>
        get() = emptyArray()

    private val isInspector: Boolean
        get() = authenticationService?.isInspector == true

    val repeatSignTime: Int
        get() = settings.repeatSignTime
    val repeatSignDistance: Int
        get() = settings.repeatSignDistance
    val gpsOffenseMinAccuracy: Int
        get() = if (isInspector) settings.gpsOffenseMinAccuracyInspector else settings.gpsOffenseMinAccuracy
    val gpsLocationValidityInSeconds: Int
        get() = settings.gpsLocationValidityInSeconds
    val gpsTaskszoneMaxDistance: Int
        get() = settings.gpsTaskszoneMaxDistance
    fun getGpsTaskszoneMinAccuracy(): Int = settings.gpsTaskszoneMinAccuracy
    val tasksCheckInterval: Int
        get() = settings.taskCheckInterval
    val tasksCheckUpdateDistance: Int
        get() = settings.tasksCheckUpdateDistance

    /**
     * Inspector tracking period in minutes.
     */
    val trackingPeriod: Long
        get() = settings.inspectorTrackingPeriod.toLong()
    val testPassValue: Float
        get() = settings.testPassValue
    val offenseMaxDistance: Int
        get() = if (isInspector) settings.offenseMaxDistanceInspector else settings.offenseMaxDistance
    val maxGeochatComment: Int
        get() = settings.maxGeochatComment
    fun getMaxGeochatMessage(): Int = settings.maxGeochatMessage

    @get:JvmName("captureVideoLengthValue")
    val captureVideoLength: Int
        get() = settings.captureVideoLength
    fun getCaptureVideoLength() = captureVideoLength

    /**
     * Takes the cached values, then starts a load, and another after each sign-in (the options
     * are the account's). No settings come through [inspectorApi], and
     * [debugMode] changes nothing here; both are taken as the app passes them.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(
        context: Context,
        api: ApiInterface,
        inspectorApi: InspectorApi,
        mapper: ObjectMapper,
        authenticationService: AuthenticationService,
        messageCategories: MessageCategories,
        debugMode: Boolean
    ) {
        this.api = api
        this.authenticationService = authenticationService
        this.messageCategories = messageCategories
        cache = Cache(context.getSharedPreferences("settings", Context.MODE_PRIVATE), mapper)
        publish(cache.settings ?: Settings(), cache.dictionaries ?: Dictionaries())
        reload()
        launch { authenticationService.onLoggedIn.openSubscription().consumeEach { reload() } }
    }

    /**
     * Loads settings and dictionaries; a failed load keeps the current values and is only logged.
     */
    fun reload() {
        launch {
            try {
                val newSettings = api.settingsAsync()
                val newDictionaries = api.dictionariesAsync()
                cache.settings = newSettings
                cache.dictionaries = newDictionaries
                publish(newSettings, newDictionaries)
                callbacks.toList().forEach { it.onSettingsUpdated() }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun addCallback(callback: Callback) {
        callbacks.add(callback)
    }

    private fun publish(settings: Settings, dictionaries: Dictionaries) {
        this.settings = settings
        this.dictionaries = dictionaries
        offenseTypes = dictionaries.offenseTypes.associateBy { it.id }
        offenseStatuses = dictionaries.offenseStatuses.associateBy { it.id }
        messageCategories?.update(dictionaries.messageCategories)
    }
}
