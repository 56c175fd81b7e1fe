package infra

import app.location.tracking.FusedLocationTracker
import app.location.tracking.LocationTracker
import app.location.tracking.TrackerController
import org.koin.dsl.module

/**
 * The app's infrastructure services: the tracking service's starter that App and MainActivity
 * use, and the location tracker that TrackingService listens to.
 */
val infraModule = module {
    single { TrackerController(get()) }
    single<LocationTracker> { FusedLocationTracker(get()) }
}
