/*
 * Keeps an inspector's session, profile, settings and reference dictionaries in private
 * SharedPreferences and refreshes them from InspectorApi. init must be called to start listening.
 * A login with a non-empty sessionMadi stores the session and posts to reloadActor, which fetches
 * the profile, prunes old fixations and then loads dictionaries. A logout clears cached values.
 * Work runs on the main dispatcher, except database pruning and dictionary loading, which run on
 * IO. validateSession logs the user out when the stored session is blank or the server rejects it.
 */
package ru.telralor.madi.inspector.services

import android.content.Context
import android.text.format.DateUtils
import com.fasterxml.jackson.databind.ObjectMapper
import logging.ErrorLogger
import java.io.File
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach
import ru.telralor.madi.inspector.domain.CancelFixationUseCase
import ru.telralor.madi.inspector.domain.InterruptFixationUseCase
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.data.util.extensions.boolean
import ru.telralor.pakpm.data.util.extensions.string

class InspectorService(
    context: Context,
    private val authenticationService: AuthenticationService,
    private val api: InspectorApi,
    private val objectMapper: ObjectMapper,
    private val offenseFixationsDao: OffenseFixationsDao,
    private val cancelFixationUseCase: CancelFixationUseCase,
    private val interruptFixationUseCase: InterruptFixationUseCase
) : CoroutineScope {

    /**
     * Guards updateDictionaries against overlapping runs; it is set and cleared inside that IO
     * coroutine.
     */
    private var isUpdating: Boolean = false
    /**
     * Private preferences file shared by every persisted property below.
     */
    private val prefs = context.getSharedPreferences("InspectorPreferences", Context.MODE_PRIVATE)
    /**
     * Directory from which clearDatabase deletes each fixation's media files.
     */
    private val fixationsDirectory = Utils.getCacheDir(context, "madi/fixations")

    /**
     * Each property is persisted under the given key; the three delegate-backed ones are stored as
     * JSON under their own property names.
     */
    var session by prefs.string(key = "session")
    var cachedInspectorProfile by InspectorProfileDelegate(prefs, mapper = objectMapper)
    var isNightModeEnabled by prefs.boolean(false, "night_mode_enabled")
    var isVibrationEnabled by prefs.boolean(false, "vibration_enabled")
    var deviceNumber by prefs.string("0", "device_number")
    var lastPrinterName by prefs.string("", "last_printer_name")
    var lastPrinterMac by prefs.string("", "last_printer_mac")
    var cachedProtocolFieldsValues by FieldsValuesDelegate(prefs, mapper = objectMapper)
    var inspectorDictionaries by DictionariesDelegate(prefs, mapper = objectMapper)

    /**
     * Makes launch and the actor run on the main thread unless they switch context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Актор на перезагрузку данных из сети.
     */
    private val reloadActor = actor<Boolean> {
        // Messages are handled one at a time in arrival order; the Boolean payload is never read.
        channel.consumeEach {
            val sessionCache = session
            // With no stored session, validateSession logs out and this message ends without any
            // network call.
            if (sessionCache.isNullOrEmpty()) {
                validateSession()
                return@consumeEach
            }
            try {
                val profile = api.getUserInfo(sessionCache)
                // A different user id, including a first profile after none, makes clearDatabase
                // remove every fixation selected before now, not only those older than a day.
                val isChangedCache = profile.user?.id != cachedInspectorProfile?.user?.id
                clearDatabase(isChangedCache)
                cachedInspectorProfile = profile
            } catch (e: Throwable) {
                // A failed profile fetch is logged and still lets the dictionary update below run.
                ErrorLogger.e(e)
            }
            updateDictionaries(sessionCache)
        }
    }

    fun init() {
        // Each call adds another set of listeners that live as long as this scope, so call it
        // once.
        launch {
            authenticationService.onLoggedIn.openSubscription().consumeEach {
                if (authenticationService.isMadi) {
                    val sessionMadi = authenticationService.sessionMadi
                    if (!sessionMadi.isNullOrEmpty()) {
                        session = authenticationService.sessionMadi
                        reloadActor.trySend(true)
                    } else cachedInspectorProfile = null
                } else cachedInspectorProfile = null
            }
        }

        launch {
            authenticationService.onLogOut.openSubscription().consumeEach { clearCache() }
        }

        // On startup, a session stored earlier is checked with the server before any reload.
        launch {
            if (!authenticationService.isMadi) return@launch
            val validateSession = validateSession()
            if (validateSession) reloadActor.trySend(true)
        }
    }

    /**
     * Runs on logout; the cached profile and device number are left as they are.
     */
    private fun clearCache() {
        session = null
        cachedProtocolFieldsValues = null
        lastPrinterName = null
        lastPrinterMac = null
        inspectorDictionaries = null
    }

    /**
     * Очистка базы от устаревших данных.
     */
    private fun clearDatabase(clearAll: Boolean = false) = launch(Dispatchers.IO) {
        // Cutoff time: the current time when clearAll is set, otherwise 24 hours earlier, e.g.
        // 1,000,000,000 ms becomes 913,600,000 ms.
        val date = Date().apply {
            if (!clearAll) {
                val backIn24h = time - DateUtils.DAY_IN_MILLIS
                time = backIn24h
            }
        }
        val entities = offenseFixationsDao.selectBefore(date.time)
        val sessionValue = session
        // The entities are already selected, but without a session none of them is cancelled or
        // deleted.
        if (sessionValue.isNullOrBlank()) {
            validateSession()
            return@launch
        }
        // Waits for interrupted fixations to be processed before anything is deleted.
        cancelInterruptedFixations().join()
        entities.forEach { entity ->
            if (entity.state == 100.toShort()) {
                cancelFixationUseCase.cancel(sessionValue, entity, "Автоотмена")
            }
            // Media files are named by the entity uuid; delete simply returns false when a file is
            // absent.
            File(fixationsDirectory, "${entity.uuid}_number_plate.jpeg").delete()
            File(fixationsDirectory, "${entity.uuid}_video.mp4").delete()

            // Photos are numbered from 1, so a photosCount of 3 removes _photo_1 to _photo_3, and
            // 0 removes none.
            for (i in 1..entity.photosCount) {
                File(fixationsDirectory, "${entity.uuid}_photo_$i.jpeg").delete()
            }
            offenseFixationsDao.delete(entity)
        }
    }

    /**
     * Движок службы проверки сессии.
     */
    suspend fun validateSession(): Boolean = withContext(coroutineContext) {
        // Runs on the main dispatcher; a blank session logs out without a network call.
        val sessionCache = session
        if (sessionCache.isNullOrBlank()) {
            authenticationService.logout()
            return@withContext false
        }
        try {
            // A thrown error returns false without logging out; only an explicit false from the
            // server reaches the logout below.
            if (api.checkSession(sessionCache)) return@withContext true
        } catch (e: Throwable) {
            ErrorLogger.e(e)
            return@withContext false
        }
        authenticationService.logout()
        false
    }

    /**
     * Runs in GlobalScope, so it outlives this service's scope; cached dictionaries are kept and
     * only the missing ones are downloaded.
     */
    private fun updateDictionaries(session: String) = GlobalScope.launch(Dispatchers.IO) {
        if (isUpdating) return@launch
        isUpdating = true
        val dictionaries = mutableMapOf<String, List<Map<String, Any>>>()
        val missingInCache = mutableListOf<String>()
        dictionariesNames.forEach { name ->
            val dictionary = getDictionary(name)
            // An empty cached list counts as missing, because getDictionary returns an empty list
            // for both cases.
            if (dictionary.isEmpty()) missingInCache.add(name)
            else dictionaries[name] = dictionary
        }

        missingInCache.forEach { name ->
            try {
                val dictionary = api.getDictionary(name, session)
                dictionaries[name] = dictionary
            } catch (e: Exception) {
                // A failed download is logged and skipped, leaving that name out of the saved map.
                ErrorLogger.e(e)
            }
        }

        // Saved only if at least one dictionary is known, so a load that fails completely keeps
        // the previously stored value.
        if (dictionaries.isNotEmpty()) {
            inspectorDictionaries = dictionaries
            ErrorLogger.log("Dictionaries updated")
        }
        isUpdating = false
    }

    /**
     * Returns an empty list when no dictionaries are stored or the name is absent.
     */
    fun getDictionary(name: String) = inspectorDictionaries?.get(name) ?: emptyList()

    /**
     * Launched on the main dispatcher; the returned Job lets clearDatabase wait for completion.
     */
    fun cancelInterruptedFixations() = launch {
        offenseFixationsDao.selectInterrupted().forEach { offence ->
            interruptFixationUseCase.interrupt(offence)
        }
    }

    /**
     * dictionariesNames lists the names that updateDictionaries reads and requests, in order; each
     * one becomes a key of inspectorDictionaries.
     */
    companion object {
        /**
         * Список наименований справочников, по которым производится обновление.
         */
        private val dictionariesNames = listOf(
            "uchastStatus", "uchastVid", "uchastTip", "uchastVidTipStatus", "markAvto", "kategAvto", "typeAvto",
            "typeKuzov", "colorAvto", "categoryEx", "birthMesto", "gragd", "country", "region", "impound", "pnpa",
            "pnpaEvac", "pnpaTaxi", "stotv", "stotvEvac", "stotvTaxi", "stotvCargo", "stotvGreen", "organ", "insp",
            "predDoc", "fixing", "mime"
        )
    }
}
