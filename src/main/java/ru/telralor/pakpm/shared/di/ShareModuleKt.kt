package ru.telralor.pakpm.shared.di

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.telralor.pakpm.data.di.isDebugQualifier
import ru.telralor.pakpm.data.domain.CheckTaskZoneUseCase
import ru.telralor.pakpm.data.domain.GetTasksUseCase
import ru.telralor.pakpm.data.domain.ValidateLocationUseCase
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.telralor.pakpm.shared.services.LocationService
import ru.telralor.pakpm.shared.services.LocationServiceImpl
import ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsEnabledConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.GpsPermissionConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.OrientationConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.StationaryConditionViewModel
import ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel

/**
 * Holds one single definition, for LocationService, and eight view model (factory) definitions,
 * one for each condition view model.
 */
val shareModule: Module = module(false, false) {
    // Single instance of the location service
    single<LocationService> { _ ->
        LocationServiceImpl(
            androidContext(),
            get(Boolean::class, isDebugQualifier, null),
        )
    }
    // This is the only single entry. The GpsAccuracy, TaskAvailable and Distance view models
    // look it up by LocationService::class, so it must stay keyed by the interface, not by
    // LocationServiceImpl.

    // View models receive the owner's lifecycle as the first parameter where needed
    viewModel { params ->
        CameraPermissionConditionViewModel(
            androidContext(),
            params.get(0)
        )
    }

    viewModel { params ->
        GpsPermissionConditionViewModel(
            androidContext(),
            params.get(0),
        )
    }

    // The parameter argument is ignored here, unlike in every other view model factory in this
    // module.
    viewModel { _ ->
        GpsEnabledConditionViewModel(
            androidContext(),
        )
    }

    // Constructor arguments are matched by position. params.get(0) comes first here and in the
    // TaskAvailable and Distance view models, but second, after androidContext(), in the camera, GPS
    // permission, stationary and orientation view models.
    viewModel { params ->
        GpsAccuracyConditionViewModel(
            params.get(0),
            get(LocationService::class, null, null),
            get(ValidateLocationUseCase::class, null, null),
            get(Boolean::class, isDebugQualifier, null)
        )
    }

    // The Boolean looked up with isDebugQualifier is shared with LocationServiceImpl and
    // GpsAccuracyConditionViewModel. Keep the qualifier identical in all three, or they may read
    // different flags.
    viewModel { params ->
        TaskAvailableConditionViewModel(
            params.get(0),
            get(GetTasksUseCase::class, null, null),
            get(CheckTaskZoneUseCase::class, null, null),
            get(ValidateLocationUseCase::class, null, null),
            get(AuthenticationService::class, null, null),
            get(LocationService::class, null, null),
            get(Boolean::class, isDebugQualifier, null)
        )
    }

    viewModel { params ->
        DistanceConditionViewModel(
            params.get(0),
            get(LocationService::class, null, null)
        )
    }

    viewModel { params ->
        StationaryConditionViewModel(
            androidContext(),
            params.get(0),
        )
    }

    viewModel { params ->
        OrientationConditionViewModel(
            androidContext(),
            params.get(0),
        )
    }
}
