package ru.telralor.pakpm.shared.di

import ga.e_2
import ka.a_2
import qa.b_2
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
 * Holds one definition marked e_2.Single, for LocationService, and eight marked e_2.Factory, one
 * for each condition view model.
 */
val shareModule: a_2 = b_2.b(false, false) {
    // Single instance of the location service
    val locationServiceDefinition = ga.a_2<LocationService>(
        b(),
        LocationService::class,
        null,
        { _ ->
            LocationServiceImpl(
                u9.b_2.b(this),
                g(Boolean::class, isDebugQualifier(), null),
            )
        },
        e_2.Single,
        emptyList(),
        e(false, false),
    )
    // This is the only e_2.Single entry. The GpsAccuracy, TaskAvailable and Distance view models
    // look it up by LocationService::class, so it must stay keyed by the interface, not by
    // LocationServiceImpl.
    ka.b_2.a(a(), locationServiceDefinition)

    // View models receive the owner's lifecycle as the first parameter where needed
    val cameraPermissionDefinition = ga.a_2<CameraPermissionConditionViewModel>(
        b(),
        CameraPermissionConditionViewModel::class,
        null,
        { params ->
            CameraPermissionConditionViewModel(
                u9.b_2.b(this),
                params.a(0)
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), cameraPermissionDefinition)
    // Every view model definition goes through both ka.b_2.a and x9.a_2.a, while the location
    // service goes only through the first. A new condition view model needs both calls.
    x9.a_2.a(cameraPermissionDefinition)

    val gpsPermissionDefinition = ga.a_2<GpsPermissionConditionViewModel>(
        b(),
        GpsPermissionConditionViewModel::class,
        null,
        { params ->
            GpsPermissionConditionViewModel(
                u9.b_2.b(this),
                params.a(0),
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), gpsPermissionDefinition)
    x9.a_2.a(gpsPermissionDefinition)

    // The parameter argument is ignored here, unlike in every other view model factory in this
    // module.
    val gpsEnabledDefinition = ga.a_2<GpsEnabledConditionViewModel>(
        b(),
        GpsEnabledConditionViewModel::class,
        null,
        { _ ->
            GpsEnabledConditionViewModel(
                u9.b_2.b(this),
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), gpsEnabledDefinition)
    x9.a_2.a(gpsEnabledDefinition)

    // Constructor arguments are matched by position. params.a(0) comes first here and in the
    // TaskAvailable and Distance view models, but second, after u9.b_2.b(this), in the camera, GPS
    // permission, stationary and orientation view models.
    val gpsAccuracyDefinition = ga.a_2<GpsAccuracyConditionViewModel>(
        b(),
        GpsAccuracyConditionViewModel::class,
        null,
        { params ->
            GpsAccuracyConditionViewModel(
                params.a(0),
                g(LocationService::class, null, null),
                g(ValidateLocationUseCase::class, null, null),
                g(Boolean::class, isDebugQualifier(), null)
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), gpsAccuracyDefinition)
    x9.a_2.a(gpsAccuracyDefinition)

    // The Boolean looked up with isDebugQualifier() is shared with LocationServiceImpl and
    // GpsAccuracyConditionViewModel. Keep the qualifier identical in all three, or they may read
    // different flags.
    val taskAvailableDefinition = ga.a_2<TaskAvailableConditionViewModel>(
        b(),
        TaskAvailableConditionViewModel::class,
        null,
        { params ->
            TaskAvailableConditionViewModel(
                params.a(0),
                g(GetTasksUseCase::class, null, null),
                g(CheckTaskZoneUseCase::class, null, null),
                g(ValidateLocationUseCase::class, null, null),
                g(AuthenticationService::class, null, null),
                g(LocationService::class, null, null),
                g(Boolean::class, isDebugQualifier(), null)
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), taskAvailableDefinition)
    x9.a_2.a(taskAvailableDefinition)

    val distanceDefinition = ga.a_2<DistanceConditionViewModel>(
        b(),
        DistanceConditionViewModel::class,
        null,
        { params ->
            DistanceConditionViewModel(
                params.a(0),
                g(LocationService::class, null, null)
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), distanceDefinition)
    x9.a_2.a(distanceDefinition)

    val stationaryDefinition = ga.a_2<StationaryConditionViewModel>(
        b(),
        StationaryConditionViewModel::class,
        null,
        { params ->
            StationaryConditionViewModel(
                u9.b_2.b(this),
                params.a(0),
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), stationaryDefinition)
    x9.a_2.a(stationaryDefinition)

    val orientationDefinition = ga.a_2<OrientationConditionViewModel>(
        b(),
        OrientationConditionViewModel::class,
        null,
        { params ->
            OrientationConditionViewModel(
                u9.b_2.b(this),
                params.a(0),
            )
        },
        e_2.Factory,
        emptyList(),
        e(false),
    )
    ka.b_2.a(a(), orientationDefinition)
    x9.a_2.a(orientationDefinition)
}
