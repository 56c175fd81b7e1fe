/*
 * Declares a Koin module that builds the data layer's objects as singletons, created on first
 * request and then shared. Several receive the Android application from androidApplication(), and
 * the rest of their dependencies are resolved with get(). There are two GetTasksUseCase bindings,
 * one unqualified and one under mapQualifier.
 */
package ru.telralor.pakpm.data.di

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import ru.telralor.pakpm.data.common.MessageCategories
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.domain.ValidateLocationUseCase
import ru.telralor.pakpm.data.helpers.CrashAnalyticsImpl
import ru.telralor.pakpm.data.models.CrashAnalytics
import ru.telralor.pakpm.data.room.managers.OffenseManager
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.data.services.NumberPlateService
import ru.telralor.pakpm.data.services.StoreInstanceId
import ru.telralor.pakpm.data.services.StoreInstanceIdImpl

val dataModule = module {

    single { ServerTime(androidApplication()) }
    single { MessageCategories(androidApplication()) }

    single { OffenseManager(offensesDao = get()) }

    // debugMode is looked up by isDebugQualifier rather than by type.
    single { AuthenticationService(androidApplication(), getKoin(), debugMode = get(isDebugQualifier)) }

    single { NumberPlateService(androidApplication(), get()) }

    single { ValidateLocationUseCase(debugMode = get(isDebugQualifier)) }
    single { GetTasksUseCase(api = get(), false) }

    // This instance differs only by the true flag; callers must request mapQualifier to receive
    // it.
    single(mapQualifier) { GetTasksUseCase(api = get(), true) }

    // An unqualified get() here resolves the false-flag GetTasksUseCase, not the mapQualifier one.
    single { CheckTaskZoneUseCase(getTasksUseCase = get()) }

    // The binding is declared as the interface type, so consumers ask for StoreInstanceId.
    single<StoreInstanceId> { StoreInstanceIdImpl(getKoin(), androidApplication()) }

    single<CrashAnalytics> { CrashAnalyticsImpl() }
}
