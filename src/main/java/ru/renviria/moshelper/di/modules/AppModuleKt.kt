/*
 * Declares the Koin dependency graph for the app: shared singletons, qualified configuration
 * values and a factory for each view model, each built from dependencies that Koin resolves by
 * type or qualifier. Entries marked single give one shared instance per Koin container, made on
 * first request. Entries marked viewModel give one instance per ViewModelStoreOwner, kept across
 * configuration changes. Values read as it[n] must be passed in order by the caller through
 * parametersOf when it injects.
 */
package ru.renviria.moshelper.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.telralor.pakpm.data.di.databaseInspectorNameQualifier
import ru.telralor.pakpm.data.di.databaseLoggerNameQualifier
import ru.telralor.pakpm.data.di.databaseNameQualifier
import ru.telralor.pakpm.data.di.deviceIdQualifier
import ru.telralor.pakpm.data.di.mapKeyQualifier
import ru.telralor.pakpm.data.di.mapStyleDarkQualifier
import ru.telralor.pakpm.data.di.mapStyleQualifier
import ru.telralor.pakpm.data.di.userAgentQualifier

import ru.renviria.moshelper.ui.viewmodel.AuthViewModel
import ru.renviria.moshelper.ui.viewmodel.CreateGeochatViewModel
import ru.renviria.moshelper.ui.viewmodel.FixationSettingsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.HistoryFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.OffenseFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.RatingFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.JournalFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.OffenseListViewModel
import ru.renviria.moshelper.ui.viewmodel.points.PointsDynamicsFragmentViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendRequestViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendsViewModel
import ru.renviria.moshelper.util.Utils

val appModule = module {
    // Anything that asks for this named value gets false; the lookup must use this exact name
    // string.
    single(named("is_world_top_enabled")) { false }
    // Computed once, on first request, and the same ID is returned to every later caller in the
    // container.
    single(deviceIdQualifier) { Utils.getDeviceID() }
    // androidContext() only works if startKoin registered a context; otherwise resolution throws.
    viewModel { AuthViewModel(androidContext(), get()) }
    // The third argument is the first runtime parameter, so callers must pass it through
    // parametersOf; get() fills the other two by type.
    viewModel { ProfileViewModel(
        get(),
        get(),
        it[0]
    ) }
    viewModel { RatingFragmentViewModel(get(), it[0]) }
    viewModel { ProfileStatisticsViewModel(get()) }
    viewModel { ProfileLevelsViewModel(get()) }
    viewModel { ProfileFriendsViewModel(get()) }
    viewModel {
        // Needs two runtime parameters in this order; if the caller passes fewer, it[1] fails when
        // the view model is built.
        FriendProfileViewModel(get(), it[0], it[1])
    }
    // Declared with single, so every consumer gets one shared instance, not one per screen owner.
    single { FriendRequestViewModel(get()) }
    // The two runtime parameters come first and the context and the resolved dependencies follow,
    // so the order of the caller's parametersOf matters here.
    viewModel { CreateGeochatViewModel(it[0], it[1], androidContext(), get(), get(), get()) }
    viewModel { FixationSettingsFragmentViewModel() }
    viewModel { PointsDynamicsFragmentViewModel(get()) }
    viewModel { JournalFragmentViewModel(get(), get()) }
    viewModel { OffenseListViewModel(get(), get(), get(), get()) }
    // Four injected dependencies plus one runtime parameter, which the caller must supply.
    viewModel { OffenseFragmentViewModel(get(), get(), get(), get(), it[0]) }
    viewModel { HistoryFragmentViewModel(get()) }

    // The definitions below are the named definition objects of this package.
    single(userAgentQualifier, definition = UserAgentDefinition)
    // Each qualifier keys its own definition, so several values of the same type can exist side by
    // side; consumers must ask with the same qualifier to get this one.
    single(databaseNameQualifier, definition = DatabaseNameDefinition)
    single(databaseInspectorNameQualifier, definition = InspectorDatabaseNameDefinition)
    single(databaseLoggerNameQualifier, definition = LoggerDatabaseNameDefinition)
    single(mapKeyQualifier, definition = MapKitApiKeyDefinition)
    single(mapStyleQualifier, definition = MapStyleDefinition)
    single(mapStyleDarkQualifier, definition = MapStyleDarkDefinition)
    // This has no qualifier, so it is resolved by type alone.
    single(definition = JournalPreferencesDefinition)
    single(definition = GeochatWorkersHelperDefinition)
    single(definition = AnnounceViewModelDefinition)
    // These factories are kept in separate definition objects, but they are still scoped per owner
    // as view models.
    viewModel(definition = NavigationViewModelDefinition)
    viewModel(definition = AutoNumberDetectActivityViewModelDefinition)
    viewModel(definition = AutoPhotoActivityViewModelDefinition)
    viewModel(definition = AutoSignDetectViewModelDefinition)
    viewModel(definition = AutoVideoActivityViewModelDefinition)
    viewModel(definition = SignPhotoActivityViewModelDefinition)
    viewModel(definition = OffenseSelectionViewModelDefinition)
    viewModel(definition = OffenseDialogConfirmViewModelDefinition)
    viewModel(definition = StreamCreateViewModelDefinition)
    viewModel(definition = StreamConfirmViewModelDefinition)
    viewModel(definition = PddTestActivityViewModelDefinition)
    viewModel(definition = LocationPickerViewModelDefinition)
    viewModel(definition = MapFragmentViewModelDefinition)
    viewModel(definition = MapStreamOffenseViewModelDefinition)
    viewModel(definition = GeopostViewModelDefinition)
    viewModel(definition = GeochatViewModelDefinition)
    viewModel(definition = MessagesListViewModelDefinition)
    viewModel(definition = MessagesInfoViewModelDefinition)
    viewModel(definition = JournalSearchViewModelDefinition)
    viewModel(definition = PublicFeedViewModelDefinition)
    viewModel(definition = OffensePublicFragmentViewModelDefinition)
}
