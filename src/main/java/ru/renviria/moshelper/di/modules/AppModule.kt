/*
 * Declares the Koin dependency graph for the app layer: build and device values bound under
 * qualifiers from the data module, a few shared helpers, and a definition for each screen's
 * ViewModel. The qualifiers let other modules ask for a plain String or Boolean by meaning instead
 * of by type. Every collaborator named through get() must be defined in some loaded module, or
 * resolution fails when that object is first built. Definitions that read the Context or
 * Application need androidContext to have been set at Koin startup.
 */
package ru.renviria.moshelper.di.modules

import android.content.Context
import android.provider.Settings
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import ru.renviria.moshelper.BuildConfig
import ru.renviria.moshelper.ui.viewmodel.AnnounceViewModel
import ru.renviria.moshelper.ui.viewmodel.AuthViewModel
import ru.renviria.moshelper.ui.viewmodel.AutoNumberDetectActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.AutoPhotoActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.AutoSignDetectViewModel
import ru.renviria.moshelper.ui.viewmodel.AutoVideoActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel
import ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.GeochatViewModel
import ru.renviria.moshelper.ui.viewmodel.HistoryFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.LocationPickerViewModel
import ru.renviria.moshelper.ui.viewmodel.MapFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.NavigationViewModel
import ru.renviria.moshelper.ui.viewmodel.OffenseDialogConfirmViewModel
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.RatingFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.SignPhotoActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.StreamConfirmViewModel
import ru.renviria.moshelper.ui.viewmodel.StreamCreateViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.OffenseListViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicFeedViewModel
import ru.renviria.moshelper.ui.viewmodel.map.MapStreamOffenseViewModel
import ru.renviria.moshelper.ui.viewmodel.map.geopost.GeopostViewModel
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesInfoViewModel
import ru.renviria.moshelper.ui.viewmodel.messages.MessagesListViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseSelectionViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendRequestViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendsViewModel
import ru.renviria.moshelper.util.preferences.JournalPreferences
import ru.renviria.moshelper.workers.helpers.GeochatWorkersHelper
import ru.telralor.pakpm.data.di.databaseInspectorNameQualifier
import ru.telralor.pakpm.data.di.databaseLoggerNameQualifier
import ru.telralor.pakpm.data.di.databaseNameQualifier
import ru.telralor.pakpm.data.di.deviceIdQualifier
import ru.telralor.pakpm.data.di.isDebugQualifier
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.data.di.userAgentQualifier

/**
 * Koin creates each single lazily on first request by default and keeps that one instance for the
 * life of the container; each viewModel definition builds a new instance per ViewModelStore owner.
 */
val appModule = module {
    // BuildConfig.DEBUG is fixed at compile time, so this is true only in debug builds and never
    // changes at runtime.
    single(qualifier = isDebugQualifier) { BuildConfig.DEBUG }
    // ANDROID_ID is read once and cached by the single. A null lookup is turned into an empty
    // string, so anything injecting this qualifier always gets a non-null String.
    single(qualifier = deviceIdQualifier) { Settings.Secure.getString(get<Context>().contentResolver, Settings.Secure.ANDROID_ID) ?: "" }
    // The version comes from the app's own package info, so it follows versionName from the build
    // configuration without a separate constant.
    single(qualifier = userAgentQualifier) {
        // With versionName 1.2.3 the result reads MosHelper/1.2.3 (Android; Build/ followed by the
        // device's incremental build id and then ; MOS.HELPER).
        val configuration = get<Context>().packageManager.getPackageInfo(get<Context>().packageName, 0).versionName
        "MosHelper/$configuration (Android; Build/${android.os.Build.VERSION.INCREMENTAL}; MOS.HELPER)"
    }
    // The database name is taken from the database class constant, so the qualified binding and
    // the class always agree.
    single(qualifier = databaseNameQualifier) { ActTrackDatabase.DB_NAME }
    single(qualifier = databaseInspectorNameQualifier) { "mosHelperDevInspector" }
    single(qualifier = databaseLoggerNameQualifier) { "mosHelperDevLogger" }
    // The two arguments are resolved by type from unqualified definitions; the qualified String
    // bindings above are not matched by a plain get().
    single { JournalPreferences(get(), get()) }
    // androidContext() throws if no Context was registered when Koin started.
    single { GeochatWorkersHelper(androidContext()) }

    viewModel {
        NavigationViewModel(
                messageUseCase = get(),
                loginUseCase = get(),
                userUseCase = get(),
                offenseUseCase = get(),
                messageLocalRepo = get(),
                currencyUseCase = get(),
                fixationSettingsRepository = get(),
                fixationSettingsUseCase = get(),
                offlineQueueUseCase = get(),
                streamRepository = get()
        )
    }
    viewModel {
        AuthViewModel(
                loginUseCase = get()
        )
    }
    // it[0] is the first parameter the caller passes with parametersOf; if the caller passes none,
    // the lookup fails when the ViewModel is created.
    viewModel {
        ProfileViewModel(
                descriptor = it[0],
                userRepository = get(),
                userUseCase = get(),
                loginUseCase = get(),
        )
    }
    viewModel { RatingFragmentViewModel(
            fixationSettingsUseCase = get(),
            rankUseCase = get(),
            premiumRepo = get())
    }
    // escort must be passed as the only parameter; the three use cases come from the graph.
    viewModel {
        ProfileStatisticsViewModel(
                userUseCase = get(),
                streamUseCase = get(),
                rankUseCase = get(),
                escort = it[0]
        )
    }
    viewModel {
        ProfileLevelsViewModel(
                rankUseCase = get(),
                escort = it[0]
        )
    }
    viewModel {
        ProfileFriendsViewModel(
                friendshipUseCase = get(),
                friend = it[0]
        )
    }
    // Here the caller-supplied friend is read from it[0] before the graph lookups, and Koin
    // matches it by position only, not by name.
    viewModel {
        FriendProfileViewModel(
                friend = it[0],
                usecaseGets = get(),
                userRepository = get()
        )
    }
    // As a single, one FriendRequestViewModel is shared by every screen that injects it and
    // outlives any one screen, unlike the viewModel definitions around it.
    single { FriendRequestViewModel(
            friendshipUseCase = get()
    ) }

    viewModel {
        CreateGeochatViewModel(
                geochatRepository = get()
        )
    }
    viewModel {
        FixationSettingsFragmentViewModel(
                rankUseCase = get(),
                fixationSettingsUseCase = get(),
                fixationSettingsRepository = get()
        )
    }

    viewModel {
        PointsDynamicsFragmentViewModel(
                pointsDynamicsUseCase = get()
        )
    }

    viewModel {
        JournalFragmentViewModel(
                navigationUseCase = get(),
                userRepository = get(),
                fixationSettingsUseCase = get(),
                geochatRepository = get(),
                settings = get()
        )
    }
    viewModel {
        OffenseListViewModel()
    }
    viewModel {
        OffenseFragmentViewModel(
                navigationUseCase = get()
        )
    }
    viewModel {
        HistoryFragmentViewModel(
                usecaseGets = get(),
                pointsDynamicsRepository = get()
        )
    }

    viewModel {
        JournalSearchViewModel()
    }

    viewModel {
        PublicFeedViewModel(
                journalRepository = get()
        )
    }

    viewModel {
        OffensePublicFragmentViewModel(
                streamUseCase = get(),
                navigationUseCase = get()
        )
    }

    viewModel {
        // The Application is passed positionally as the first argument, ahead of the named ones;
        // androidApplication() needs an Application to have been registered at startup.
        SignPhotoActivityViewModel(
                androidApplication(),
                offenseUseCase = get(),
                dataRepository = get(),
                npdRepository = get()
        )
    }

    viewModel {
        AutoSignDetectViewModel(
                application = androidApplication(),
                offenseUseCase = get(),
                dataRepository = get(),
                npdRepository = get(),
        )
    }

    viewModel {
        AutoNumberDetectActivityViewModel(
                application = androidApplication(),
                offenseUseCase = get(),
                dataRepository = get(),
                npdRepository = get()
        )
    }

    viewModel {
        AutoPhotoActivityViewModel(
                application = androidApplication()
        )
    }

    viewModel {
        AutoVideoActivityViewModel(
                application = androidApplication()
        )
    }

    viewModel {
        PddTestActivityViewModel(
                dataRepository = get()
        )
    }
    // Two parameters are needed in this order: the offense id at it[0] and the photos at it[1];
    // swapping them or passing only one fails when the ViewModel is built.
    viewModel {
        OffenseDialogConfirmViewModel(
                offenseId = it[0],
                context = get(),
                offensesRepo = get(),
                useCaseGets = get(),
                useCase = get(),
                photos = it[1],
                messageUseCase = get(),
                dataRepository = get(),
                offenseDao = get(),
                npdRepository = get()
        )
    }

    viewModel {
        MapFragmentViewModel(
                geoRepo = get(),
                navigationUseCase = get(),
                idleUseCase = get()
        )
    }

    viewModel {
        GeochatViewModel()
    }

    // All seven collaborators, including the workers helper and the URI-to-file converter, are
    // resolved by type and must each have exactly one unqualified definition.
    viewModel {
        GeopostViewModel(
                postsRepository = get(),
                geochatRepository =  get(),
                userRepository = get(),
                dataUriToFileConverter = get(),
                geopostUseCases = get(),
                usecaseGets = get(),
                geopostWorkers = get()
        )
    }

    // These values are compiled into BuildConfig, so changing the map key or style URLs needs a
    // rebuild.
    single(qualifier = mapKeyQualifier) { BuildConfig.MAPKIT_API_KEY }
    single(qualifier = mapStyleQualifier) { BuildConfig.YANDEX_MAP_STYLE_URL }
    single(qualifier = mapStyleDarkQualifier) { BuildConfig.YANDEX_MAP_STYLE_DARK_URL }

    viewModel {
        MessagesListViewModel()
    }

    viewModel {
        MessagesInfoViewModel()
    }

    viewModel {
        OffenseSelectionViewModel(
                useCase = get()
        )
    }
    // offenseSelectViewModel is obtained with get() like any other dependency; when its definition
    // is a viewModel definition, which Koin treats as a factory, each get() builds a separate
    // instance.
    viewModel {
        StreamCreateViewModel(
                useCase = get(),
                offenseSelectViewModel = get()
        )
    }
    // The same lookup applies here, so this ViewModel gets its own selection instance unless one
    // is passed another way.
    viewModel {
        MapStreamOffenseViewModel(
                offenseSelectViewModel = get()
        )
    }
    viewModel {
        StreamConfirmViewModel(
                offenseSelectViewModel = get(),
                streamUseCase = get()
        )
    }
    // Registered as a single, so one AnnounceViewModel instance is shared for the life of the Koin
    // container.
    single {
        AnnounceViewModel()
    }

    // Has no constructor dependencies, so creating it cannot fail on graph resolution.
    viewModel {
        LocationPickerViewModel()
    }

}
