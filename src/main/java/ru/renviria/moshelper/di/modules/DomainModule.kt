/*
 * Declares a Koin module that registers analytics, crash reporting, Firebase, coarse location and
 * several use cases as shared singletons, each built on first request. Entries calling
 * androidContext() need the Android context to be supplied when Koin starts.
 */
package ru.renviria.moshelper.di.modules

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.renviria.moshelper.domain.CheckSignValidityUseCase
import ru.renviria.moshelper.domain.DeleteGeochatUseCase
import ru.renviria.moshelper.domain.DeleteOffenseStageUseCase
import ru.renviria.moshelper.domain.map.DrawAllowedZonesUseCase
import ru.renviria.moshelper.domain.map.MakeOffenseClusterLayersUseCase
import ru.renviria.moshelper.helpers.Analytics
import ru.renviria.moshelper.helpers.AnalyticsImpl
import ru.renviria.moshelper.helpers.CrashAnalytics
import ru.renviria.moshelper.helpers.CrashAnalyticsImpl
import ru.renviria.moshelper.helpers.FirebaseApp
import ru.renviria.moshelper.helpers.FirebaseAppImpl
import ru.renviria.moshelper.services.CoarseLocationService
import ru.renviria.moshelper.services.CoarseLocationServiceImpl

val domainModule = module {
    // Bound to the interface type, so callers must ask for Analytics; a request for AnalyticsImpl
    // finds no definition.
    single<Analytics> { AnalyticsImpl(androidContext()) }
    single<CoarseLocationService> { CoarseLocationServiceImpl() }
    single { CheckSignValidityUseCase(androidContext()) }
    // get() resolves the second constructor argument by its type from the loaded modules, and
    // creation fails if nothing matches.
    single { DeleteOffenseStageUseCase(androidContext(), get()) }
    single { DeleteGeochatUseCase(androidContext(), get()) }
    single { MakeOffenseClusterLayersUseCase() }
    single { DrawAllowedZonesUseCase() }
    single<CrashAnalytics> { CrashAnalyticsImpl() }
    single<FirebaseApp> { FirebaseAppImpl() }
}
