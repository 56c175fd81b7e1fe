/*
 * Holds the user's session in the "session" SharedPreferences file and derives access flags from
 * it. auth stores the session fields, sends the push token and signals onLoggedIn. logout may
 * notify the server, resets the session, access set, id and key, and signals onLogOut. Every flag
 * first requires isAuthorized, meaning a non-null session, and most then look for a given entry in
 * the access set; isTrackerOption also accepts a tracking option from SettingsService.
 */
package ru.telralor.pakpm.data.services

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import org.koin.core.Koin
import ru.telralor.pakpm.data.network.AuthLogoutRequest
import ru.telralor.pakpm.data.util.extensions.long
import ru.telralor.pakpm.data.util.extensions.string
import ru.telralor.pakpm.data.util.extensions.stringSet
import kotlin.coroutines.CoroutineContext

/**
 * Сервис авторизации, хранит данные сессии пользователя
 */
class AuthenticationService(context: Context, private val koin: Koin, private val debugMode: Boolean) : CoroutineScope {
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private val prefs = context.getSharedPreferences("session", 0)
    /**
     * Resolved from Koin only on the first sendPushToken call that passes the authorization check,
     * so the binding only has to exist by then.
     */
    private val storeInstanceId: StoreInstanceId by lazy { koin.get(StoreInstanceId::class, null, null) }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * Событие выполнения входа
     */
    var onLoggedIn = ConflatedBroadcastChannel<Unit>()

    /**
     * Событие выхода
     */
    var onLogOut = ConflatedBroadcastChannel<Unit>()

    /**
     * Идентификатор пользователя
     */
    var id by prefs.long(key = "_id")

    /**
     * Текущая активная сессия
     */
    var session by prefs.string(key = "session")

    /**
     * Доступность различных приложений
     */
    var access by prefs.stringSet(key = "access")

    /**
     * Ключ авторизации
     */
    var key by prefs.long(key = "key")

    /**
     * Сессия к приложению Мадиста
     */
    var sessionMadi by prefs.string(key = "session_madi")

    /**
     * Пользователь авторизован
     */
    val isAuthorized
        get() = session != null

    /**
     * Данный пользователь МАДИСТ
     */
    val isMadi
        get() = isAuthorized && (access.contains("madi") || access.contains("madi_inspector"))

    /**
     * Приложение доступно инспектору
     */
    val isInspector
        get() = isAuthorized && (access.contains("inspector"))

    /**
     * Доступна опция трекинга
     */
    val isTrackerOption
        get() = isAuthorized && (isMadi || SettingsService.dictionaries.options.isTrackingEnabled)

    /**
     * Пользователю доступен АМПП
     */
    val isAmpp
        get() = isAuthorized && access.contains("ampp")

    /**
     * Данный пользователь Убер-Инспектор
     */
    val isUberInspector
        get() = isAuthorized && access.contains("uber_inspector")

    /**
     * Выполнение авторизации
     */
    fun auth(id: Long, key: Long, session: String, access: Set<String>, sessionMadi: String?) {
        this.session = session
        this.access = access
        this.id = id
        this.key = key
        this.sessionMadi = sessionMadi

        // Called after session is assigned a non-null value, so the isAuthorized check inside
        // sendPushToken passes.
        sendPushToken()

        // A ConflatedBroadcastChannel keeps only the latest value, so a subscriber that opens
        // after this call still receives it.
        onLoggedIn.trySend(Unit)
    }

    /**
     * Выход из аккаунта
     */
    fun logout() {
        // In debug mode no server request is made, but local state below is still reset.
        if (!debugMode)
            AuthLogoutRequest().send()

        // A null session makes isAuthorized false, which turns every derived access flag false as
        // well.
        session = null
        access = setOf()
        id = 0
        key = 0

        onLogOut.trySend(Unit)
    }

    /**
     * Отправить идентификатор устройства для инициализации системы оповещений
     */
    fun sendPushToken() {
        // With no session stored, the push token is not sent.
        if (!isAuthorized) return
        storeInstanceId.sendPushToken()
    }
}
