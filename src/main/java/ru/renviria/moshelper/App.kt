/*
 * Sets up the whole Android process at startup. Koin dependency injection starts first. After it
 * come locale and night mode, Firebase, the settings and network request singletons, a server time
 * sync, the plate detector's number patterns, launcher shortcuts and AppMetrica. The lazy service
 * fields resolve from Koin on first use, so they rely on startKoin having run at the top of
 * onCreate. Two coroutines on the main dispatcher listen for login and logout: login adds
 * shortcuts, while logout wipes local offense data, removes shortcuts and restarts at the
 * launcher.
 */
package ru.renviria.moshelper

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.fasterxml.jackson.databind.ObjectMapper
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import common.commonModule
import debug.DebugSettings
import logging.events.EventType
import infra.infraModule
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import logging.ErrorLogger
import logging.LogRepository
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import plurals.PluralResources
import ru.renviria.moshelper.di.modules.appModule
import ru.renviria.moshelper.di.modules.domainModule
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.helpers.FirebaseApp
import ru.renviria.moshelper.ui.LauncherActivity
import ru.renviria.moshelper.ui.MessagesCategoryActivity
import ru.renviria.moshelper.ui.OffenseTypeSelectionActivity
import ru.renviria.moshelper.ui.viewmodel.profile.AppTheme
import ru.renviria.moshelper.util.getDrawableAsBitmap
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.madi.inspector.di.modules.inspectorModule
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.di.dataModule
import ru.telralor.pakpm.data.di.databaseModule
import ru.telralor.pakpm.data.di.deviceIdQualifier
import ru.telralor.pakpm.data.di.networkModule
import ru.telralor.pakpm.data.di.userAgentQualifier
import ru.telralor.pakpm.data.network.TimeRequest
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.NumberPlateService
import ru.telralor.pakpm.data.services.SettingsService
import ru.telralor.pakpm.shared.di.shareModule
import ru.dorsalin.libanpr.DetectManager
import ru.dorsalin.libanpr.gen.CNumberDetector
import ru.dorsalin.libanpr.widget.CameraView
import startup.StartupHelper
import app.location.tracking.TrackerController

/**
 * Класс приложения
 */
class App : MultiDexApplication(), androidx.work.Configuration.Provider {

    /**
     * The companion serves as an app-wide coroutine scope on the main thread; the two listeners
     * launched in onCreate run here and nothing in this class cancels them.
     */
    companion object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = Dispatchers.Main

        /**
         * Set from applicationContext in onCreate after super.onCreate; as a lateinit, reading it
         * before that throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var sContext: Context

        lateinit var sKoinContext: Koin

        /**
         * Assigned inside a try in onCreate; if the PluralResources constructor throws, the
         * warning is logged and this property stays unassigned.
         */
        lateinit var sPluralResources: PluralResources

        /**
         * These IDs are shared by createAppShortcuts, which builds the shortcuts, and
         * removeAppShortcuts, which disables them by the same IDs.
         */
        private const val SHORTCUT_NEW_OFFENSE = "SHORTCUT_NEW_OFFENSE"
        private const val SHORTCUT_CREATE_MESSAGE = "SHORTCUT_CREATE_MESSAGE"

        private val TIME_INTENT_FILTER = IntentFilter()

        /**
         * Runs once, when the companion is first initialized, so the filter already holds both
         * clock actions by the time onCreate registers the receiver; it also caps camera preview
         * and photo sizes at 1920 and enables vector drawables from resources for AppCompat.
         */
        init {
            TIME_INTENT_FILTER.addAction(Intent.ACTION_TIME_CHANGED)
            TIME_INTENT_FILTER.addAction(Intent.ACTION_TIMEZONE_CHANGED)

            CameraView.maxPreviewSize = 1920
            CameraView.maxPhotoSize = 1920
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        }

        /**
         * On every clock or timezone change it sends a new TimeRequest, so the server time tracked
         * by the app follows the device setting; it is registered in onCreate and unregistered in
         * onTerminate.
         */
        private val TIME_CHANGED_RECEIVER = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                ErrorLogger.info("Time or timezone changed!")
                TimeRequest().send()
            }
        }
    }

    /**
     * This and the following lazy fields are fetched from Koin only on first access, which must
     * come after startKoin in onCreate.
     */
    private val authenticationService: AuthenticationService by lazy {
        get<AuthenticationService>()
    }

    private val inspectorService: InspectorService by lazy {
        get<InspectorService>()
    }

    private val offenseManager: OffenseManager by lazy {
        get<OffenseManager>()
    }

    private val deleteOffenseStageUseCase: DeleteOffenseStageUseCase by lazy {
        get<DeleteOffenseStageUseCase>()
    }

    private val trackingServiceStarter: TrackerController by lazy {
        get<TrackerController>()
    }

    private val firebaseApp: FirebaseApp by lazy {
        get<FirebaseApp>()
    }

    override fun onCreate() {

        // Koin starts before super.onCreate and before any other step, because every get call and
        // lazy field below resolves through it.
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@App)
            properties(hashMapOf("server_url" to "https://server.example"))
            modules(
                listOf(
                    appModule,
                    domainModule,
                    dataModule,
                    networkModule,
                    databaseModule,
                    shareModule,
                    inspectorModule,
                    infraModule,
                    commonModule
                )
            )
        }

        // Устанавливаем русскую локаль во всем приложении
        val configuration = android.content.res.Configuration()
        // Forces Russian on the app resources' configuration; the JVM default locale is set
        // separately further down.
        configuration.locale = Locale("ru")
        resources.updateConfiguration(configuration, null)

        super.onCreate()

        sContext = this.applicationContext
        sKoinContext = getKoin()

        // The stored value is compared with AppTheme ordinals; a value matching none of them, such
        // as -1, falls back to MODE_NIGHT_UNSPECIFIED.
        AppPreferences.appTheme.let {
            val currentTheme = when (it) {
                AppTheme.LIGHT.ordinal -> AppCompatDelegate.MODE_NIGHT_NO
                AppTheme.DARK.ordinal -> AppCompatDelegate.MODE_NIGHT_YES
                AppTheme.SYSTEM.ordinal -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                else -> AppCompatDelegate.MODE_NIGHT_UNSPECIFIED
            }
            AppCompatDelegate.setDefaultNightMode(currentTheme)
        }
        firebaseApp.initialize(this)

        StartupHelper.init(this)

        // SettingsService and BaseRequest are static singletons, configured here by hand from
        // Koin-provided dependencies; both are set up before the first TimeRequest is sent.
        SettingsService.init(
            this,
            get<ApiInterface>(),
            get<InspectorApi>(),
            get<ObjectMapper>(),
            get<AuthenticationService>(),
            get<MessageCategories>(),
            false,
        )

        BaseRequest.init(
            this,
            "https://server.example",
            false,
            get<ServerTime>(),
            get<AuthenticationService>(),
            get<String>(qualifier = userAgentQualifier),
            get<String>(deviceIdQualifier)
        )

        // Initial server time sync at startup; later syncs come from TIME_CHANGED_RECEIVER.
        TimeRequest().send()

        inspectorService.init()

        // Обновляем серверное время при изменение настроек на устройстве
        this.registerReceiver(TIME_CHANGED_RECEIVER, TIME_INTENT_FILTER)

        // Выставляем локаль (русская)
        val locales = Locale.getAvailableLocales()
        // Picks the available locale whose string is exactly "ru_RU"; if the platform lists none,
        // the default locale is left unchanged.
        for (loc in locales)
            if (loc.toString() == "ru_RU") {
                Locale.setDefault(loc)
                break
            }

        try {
            sPluralResources = PluralResources(resources)
        } catch (ignored: Exception) {
            ErrorLogger.warn(ignored)
        }

        launch {
            // Every login event calls createAppShortcuts, which itself returns early when dynamic
            // shortcuts already exist, so repeated logins do not add duplicates.
            authenticationService.onLoggedIn.openSubscription().consumeEach {
                createAppShortcuts()
            }
        }
        launch {
            // On logout, shortcuts, the cached profile, delayed offense-stage works, stored
            // offenses and offense stages are cleared before the app restarts at the launcher and
            // the tracker is stopped.
            authenticationService.onLogOut.openSubscription().consumeEach {
                removeAppShortcuts()
                AppPreferences.cachedProfileResponse = null
                OffenseStageWorkersHelper.cancelAllDelayedWorks()
                offenseManager.deleteAll()
                deleteOffenseStageUseCase.deleteAll()
                if ("prod" == "beta") {
                    if (DebugSettings.isEnabled()) {
                        DebugSettings.setEnabled(false)
                    }
                }
                val intent = Intent(this@App, LauncherActivity::class.java)
                // makeRestartActivityTask clears the current task and starts LauncherActivity as
                // its root, so no logged-in screen stays on the back stack.
                this@App.startActivity(Intent.makeRestartActivityTask(intent.component))
                trackingServiceStarter.stopTracker(this@App)
            }
        }

        DetectManager.init(this)

        // For each plate type, lookbehind groups made only of zeros are stripped before the
        // pattern goes to the detector; for example "(?<!00)\d{3}" becomes "\d{3}". A pattern the
        // detector throws on is logged and skipped, and the remaining types are still registered.
        get<NumberPlateService>().settings.forEach { (type, numTypeWithOptions) ->
            val pattern = numTypeWithOptions.regexpString.replace("\\(\\?<!0+\\)".toRegex(), "")
            try {
                CNumberDetector.setNumberPattern(
                    type,
                    pattern
                )
            } catch (ignored: Throwable) {
                ErrorLogger.warnFormat(ignored, "Invalid regex pattern for type %s: %s", type, pattern)
            }
        }

        // Handles a user who is already authorized at cold start; when nobody is logged in, the
        // authorization guard inside makes this a no-op.
        createAppShortcuts()

        // Create a new YandexMetricaConfig with your API key as a parameter
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()

        // Initializing the AppMetrica SDK.
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    /**
     * Below API 25 (N_MR1) there is no ShortcutManager, so it returns at once. Otherwise pinned
     * copies are disabled and show their disabled message, and the dynamic list is cleared.
     * Exceptions are logged rather than thrown, so the rest of the logout handler still runs.
     */
    private fun removeAppShortcuts() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return

        val shortcutManager: ShortcutManager = getSystemService(ShortcutManager::class.java) ?: return
        try {
            shortcutManager.disableShortcuts(listOf(SHORTCUT_NEW_OFFENSE, SHORTCUT_CREATE_MESSAGE))
            shortcutManager.removeAllDynamicShortcuts()
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }
    }

    private fun createAppShortcuts() {

        // The guards run in this order: API level, then the system service, then authorization,
        // then an empty dynamic list. Only a logged-in user with no current dynamic shortcuts gets
        // the two shortcuts.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1)
            return

        val shortcutManager: ShortcutManager = getSystemService(ShortcutManager::class.java) ?: return

        if (!authenticationService.isAuthorized)
            return

        if (!shortcutManager.dynamicShortcuts.isEmpty())
            return

        // Each shortcut opens its activity with ACTION_VIEW and uses a drawable rendered to a
        // bitmap in the given color, since Icon.createWithBitmap takes a bitmap.
        val shortcutNewOffense: ShortcutInfo = ShortcutInfo.Builder(this, SHORTCUT_NEW_OFFENSE)
            .setShortLabel(getString(R.string.shortcut_create_offense_short_message))
            .setLongLabel(getString(R.string.shortcut_create_offense_long_message))
            .setDisabledMessage(getString(R.string.shortcut_create_offense_disabled_message))
            .setIcon(Icon.createWithBitmap(getDrawableAsBitmap(this, R.drawable.ic_car_black_24dp, R.color.primary)))
            .setIntent(Intent(this, OffenseTypeSelectionActivity::class.java).apply { action = Intent.ACTION_VIEW }).build()

        val shortcutCreateMessage: ShortcutInfo = ShortcutInfo.Builder(this, SHORTCUT_CREATE_MESSAGE)
            .setShortLabel(getString(R.string.shortcut_create_message_short_message))
            .setLongLabel(getString(R.string.shortcut_create_message_long_message))
            .setDisabledMessage(getString(R.string.shortcut_create_message_disabled_message))
            .setIcon(Icon.createWithBitmap(getDrawableAsBitmap(this, R.drawable.ic_mail_black_24dp, R.color.primary_blue)))
            .setIntent(Intent(this, MessagesCategoryActivity::class.java).apply { action = Intent.ACTION_VIEW }).build()


        // Assigning dynamicShortcuts replaces the whole dynamic list with exactly these two
        // entries.
        shortcutManager.dynamicShortcuts = Arrays.asList(shortcutNewOffense, shortcutCreateMessage)

    }

    /**
     * Acting as a Configuration.Provider, the app lets WorkManager take this configuration when it
     * initializes on demand; only the minimum log level changes, to INFO.
     */
    override fun getWorkManagerConfiguration(): androidx.work.Configuration {
        return androidx.work.Configuration.Builder().setMinimumLoggingLevel(Log.INFO).build()
    }

    /**
     * Logs an APP_STOP event with 0.0 for both numeric arguments, then unregisters the time
     * receiver registered in onCreate.
     */
    override fun onTerminate() {
        LogRepository.logEvent(EventType.APP_STOP, 0.0, 0.0)
        super.onTerminate()
        this.unregisterReceiver(TIME_CHANGED_RECEIVER)
    }

}
